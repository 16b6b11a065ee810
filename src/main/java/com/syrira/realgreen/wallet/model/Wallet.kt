package com.syrira.realgreen.wallet.model
