/*
 * Publishes the authentication state app-wide. It looks up the application coroutine scope and the
 * auth MutableStateFlow in Koin, then emits the value from a new coroutine. Logging goes through a
 * delegated MvpAndroidLogger tagged with this object's simple name.
 */
package com.syrira.realgreen.core.flows

import com.syrira.realgreen.core.di.koin.GlobalKoins
import com.syrira.realgreen.core.di.koin.globalInjection
import com.syrira.realgreen.core.tool.logger.Logger
import com.syrira.realgreen.core.tool.logger.MvpAndroidLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import org.koin.core.qualifier.named

object GlobalFlowUtil : Logger by MvpAndroidLogger(
    enabled = true,
    tag = GlobalFlowUtil::class.simpleName!!
) {

    /**
     * Both Koin lookups need definitions under these qualifiers. The returned Job lets callers
     * wait for the emission or cancel it.
     */
    fun broadcastAuthentication(state: Boolean): Job =
        with(globalInjection().get<CoroutineScope>(named(GlobalKoins.ApplicationScope))) {

            launch {
                i("Broadcasting [Authentication] = \"$state\"")

                val stateFlow: MutableStateFlow<Boolean> =
                    globalInjection().get(named(GlobalFlowId.AuthFlow))

                // A StateFlow skips values equal to its current one, so broadcasting the same
                // state twice reaches collectors once.
                stateFlow.emit(state)
            }
        }

}
