package com.syrira.realgreen.core.di.koin

import android.app.Application

import com.syrira.realgreen.core.tool.L

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.module.Module

/**
 * Call once per process: startKoin fails if Koin is already started. All modules passed here go
 * into one global container.
 */
fun Application.initKoin(vararg module: Module) {
    L.i("[Koin]", "Initializing Koin..")
    // Start Koin
    startKoin {
        // Use the Android logger from org.koin.android.ext.koin
        androidLogger()
        // Use Android context
        androidContext(this@initKoin)
        // Load the modules
        modules(module.asList())
    }
}
