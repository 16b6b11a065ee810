package com.syrira.realgreen.screen.modal

import com.brisavio.models.template.TemplateComponent
import com.brisavio.remote.services.ModalResponseItem
import com.syrira.realgreen.core.di.koin.globalInjection
import kotlinx.coroutines.flow.SharedFlow
import org.koin.core.annotation.KoinInternal

interface ModalRepository {

    /**
     * Default null makes the presenter skip display and CTA analytics.
     */
    fun cachedResponse(): ModalResponseItem? = null

    /**
     * The presenter reads only the first emission and treats null as failure.
     */
    suspend fun resultFlow(): SharedFlow<TemplateComponent?>

    fun autoStart()

    suspend fun reportEngagement()

    fun isEngaged(): Boolean

    /**
     * If this repository caches anything, invalidate the cache now
     */
    fun invalidateModals() {}

    companion object {

        /**
         * Starts the repository registered in the root Koin scope
         */
        @OptIn(KoinInternal::class)
        fun autoStart() {
            // Koin get throws when no ModalRepository is registered in the root scope.
            globalInjection().scopeRegistry.rootScope.get<ModalRepository>().autoStart()
        }
    }
}
