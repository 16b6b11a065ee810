/*
 * Builds a Koin module holding one shared application coroutine scope and one boolean auth flow,
 * each registered under a named qualifier.
 */
package com.syrira.realgreen.di.koin.modules

import com.syrira.realgreen.core.coroutines.createApplicationScope
import com.syrira.realgreen.core.di.koin.GlobalKoins
import com.syrira.realgreen.core.flows.GlobalFlowId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.qualifier.named
import org.koin.dsl.module

fun globalModule() = module {
    single<CoroutineScope>(named(GlobalKoins.ApplicationScope)) {
        createApplicationScope()
    }
    // Starts as false, and every lookup by this qualifier gets this same flow.
    single<MutableStateFlow<Boolean>>(named(GlobalFlowId.AuthFlow)) { MutableStateFlow(false) }
}
