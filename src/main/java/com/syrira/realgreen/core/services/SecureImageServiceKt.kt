package com.syrira.realgreen.core.services
