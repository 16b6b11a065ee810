package com.syrira.services
