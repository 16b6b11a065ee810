/*
 * Fetches one modal template from a remote service, keeps it in memory, and hands it to collectors
 * through a lazily built shared flow. autoStart watches the auth state and, on each true value,
 * takes one value from that flow, which fetches the template if none is cached. fetchTemplate
 * fills the cached response, id and template; a missing template, or invalidateModals, makes later
 * subscribers get null. reportEngagement needs the modal id stored by a successful fetch and sends
 * the report in the background with retries.
 */
package com.syrira.realgreen.screen.modal

import com.brisavio.models.template.TemplateComponent
import com.brisavio.models.template.detailViewTemplate
import com.brisavio.remote.RemoteException
import com.brisavio.remote.services.ModalResponseItem
import com.brisavio.remote.services.ModalService
import com.syrira.realgreen.core.tool.exponentialRetry
import com.syrira.realgreen.core.tool.logger.Logger
import com.syrira.realgreen.core.tool.logger.MvpAndroidLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The d, i and e calls are delegated to logs, which is built from config unless one is passed in.
 */
internal class RemoteModalRepository(
    private val config: ModalConfig,
    private val appScope: CoroutineScope,
    private val serviceProvider: () -> ModalService,
    private val authFlow: MutableStateFlow<Boolean>,
    private val logs: Logger = MvpAndroidLogger(config.enabledLogs, config.logTag)
    ) : ModalRepository, Logger by logs {

    private var cachedResponse: ModalResponseItem? = null
    private var cachedTemplate: TemplateComponent? = null
    private var cachedModalId: String? = null
    /**
     * Set before the id check, so it reads true even when reportEngagement then throws.
     */
    private var isEngaged = false
    private var invalidated = false
    /**
     * Set only when a fetch succeeds without a template; a thrown error leaves it false, so a
     * later subscription fetches again.
     */
    private var noResult = false

    override fun autoStart() {
        appScope.launch {
            authFlow.collect { isAuthed ->
                if (isAuthed) {
                    d("Auto-starting")
                    // Subscribing runs the onSubscription block, and firstOrNull stops after the
                    // first value, so each auth change fetches at most once.
                    flow.firstOrNull()
                }
            }
        }
    }

    // On each subscription emits the cached template (fetching it if absent), or null when there is none.
    private val flow: SharedFlow<TemplateComponent?> by lazy {
        MutableSharedFlow<TemplateComponent?>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        ).onSubscription {
            // Once either flag is set, every later subscription gets null without a network call.
            if (noResult || invalidated) {
                if (invalidated) {
                    d("Modal was invalidated; emitting null")
                }
                if (noResult) {
                    d("There was no result for the template")
                }
                emit(null)
                return@onSubscription
            }
            // The first subscription fetches; later ones reuse the stored template.
            val modal = cachedTemplate ?: fetchTemplate()
            emit(modal)
        }
    }

    private suspend fun fetchTemplate(): TemplateComponent? = withContext(Dispatchers.IO) {
        try {
            d("Fetching the modal from the server")
            val serviceResponse = serviceProvider().getModal()
            cachedResponse = serviceResponse
            cachedModalId = cachedResponse?.modalId
            // A null at any step of this chain leaves the template null and sets noResult below.
            cachedTemplate = cachedResponse?.modalContent?.attributes?.detailViewTemplate

            if (cachedTemplate == null) {
                noResult = true
            }

            cachedTemplate
        } catch (e: RemoteException) {
            e("Failed to fetch the modal template. RemoteException ${e.code} = ${e.arg}", e)
            null
        } catch (e: Exception) {
            e("Failed to fetch the modal template", e)
            null
        }
    }

    override suspend fun resultFlow() = flow

    override suspend fun reportEngagement() {
        d("Initiating engagement report engagement")
        isEngaged = true
        if (cachedModalId == null) {
            throw Exception("Trying to report engagement. But modalId is null.")
        }
        if (config.reportEngagement) {
            i("Dispatching engagement report")
            appScope.launch(Dispatchers.IO) {
                try {
                    // A code of 400 or more throws, which makes exponentialRetry try again; it
                    // reports the attempt number.
                    exponentialRetry(logger = this@RemoteModalRepository) {
                        val response =
                                serviceProvider().reportEngagement(cachedModalId!!).execute()
                        if (response.code() >= 400) {
                            throw Exception("Failure. Attempt number $it")
                        }
                    }
                } catch (e: Exception) {
                    // Reached only after the retries run out; the error is logged and swallowed.
                    e("Report engaged to backend definitively failed", e)
                }
            }
        }
    }

    override fun isEngaged(): Boolean {
        return isEngaged
    }

    fun hasCache(): Boolean {
        // A null or blank id counts as no cache.
        return cachedModalId?.isNotBlank() ?: false
    }

    override fun invalidateModals() {
        d("Invalidating modal")
        // The inherited behaviour runs before the flag is set.
        super.invalidateModals()
        invalidated = true
    }

    override fun cachedResponse(): ModalResponseItem? {
        return cachedResponse
    }
}
