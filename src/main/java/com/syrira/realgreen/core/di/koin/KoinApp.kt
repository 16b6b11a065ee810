package com.syrira.realgreen.core.di.koin

import android.app.Application

import com.syrira.realgreen.core.tool.L

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.logger.Level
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
        // Use the Android logger from org.koin.android.ext.koin, at ERROR: at INFO and DEBUG Koin 2.2.3
        // times module loading with Kotlin 1.4's TimeMark class, which the Kotlin 1.9 runtime lacks.
        androidLogger(Level.ERROR)
        // Use Android context
        androidContext(this@initKoin)
        // Load the modules
        modules(module.asList())
    }
}
