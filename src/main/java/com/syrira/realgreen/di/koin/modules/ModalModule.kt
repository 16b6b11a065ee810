/*
 * Wires the modal feature into Koin: a new config and remote service on each lookup, and one
 * repository that also needs the application scope and auth flow registered by globalModule.
 */
package com.syrira.realgreen.di.koin.modules

import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.ModalService
import com.brisavio.remote.services.ModalServiceImpl
import com.syrira.realgreen.core.di.koin.GlobalKoins
import com.syrira.realgreen.core.flows.GlobalFlowId
import com.syrira.realgreen.screen.modal.ModalConfig
import com.syrira.realgreen.screen.modal.ModalRepository
import com.syrira.realgreen.screen.modal.RemoteModalRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.qualifier.named
import org.koin.dsl.module

fun modalModule() = module {

    // Factory scope, so each lookup builds a new ModalConfig.
    factory { ModalConfig() }

    // The created service is cast to ModalServiceImpl, so any other returned type throws
    // ClassCastException when this is resolved.
    factory<ModalService> {
        ServiceFactory.getInstance()
            .createService(ServiceFactory.ServiceType.MODAL) as ModalServiceImpl
    }

    // Built once on first lookup and then reused, so its config is fixed at that point.
    single<ModalRepository> {
        // serviceProvider is passed as a lambda, so each call resolves a new factory-built service
        // instead of holding one.
        RemoteModalRepository(
            config = get(),
            appScope = get(named(GlobalKoins.ApplicationScope)),
            serviceProvider = { get<ModalService>() },
            authFlow = get(named(GlobalFlowId.AuthFlow))
        )
    }
}
