/*
 * Returns the Koin instance held by the global context, which startKoin must have set first.
 */
package com.syrira.realgreen.core.di.koin

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

fun globalInjection(): Koin = GlobalContext.get()
