package com.syrira.phr.models
