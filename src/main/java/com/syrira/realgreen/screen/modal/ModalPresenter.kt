/*
 * Shows a template-driven modal once its view has started. The presenter takes the first template
 * the repository emits, reports a display analytics event, inflates and binds a modal layout, and
 * passes the result to the view. A null template or any thrown exception ends in
 * onModalViewFailure. Logging goes through MvpAndroidLogger, configured from ModalConfig.
 */
package com.syrira.realgreen.screen.modal

import android.view.View
import androidx.annotation.MainThread
import androidx.databinding.DataBindingUtil
import com.brisavio.models.template.TemplateComponent
import com.syrira.realgreen.R
import com.syrira.realgreen.adapter.viewholder.TemplateModalViewHolder
import com.syrira.realgreen.core.di.koin.globalInjection
import com.syrira.realgreen.core.mvp2.patterns.SimpleMvpPresenter
import com.syrira.realgreen.core.mvp2.patterns.scopedToolbarRemoval
import com.syrira.realgreen.core.tool.logger.Logger
import com.syrira.realgreen.core.tool.logger.MvpAndroidLogger
import com.syrira.realgreen.databinding.TemplateModalViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.koin.core.annotation.KoinInternal

/**
 * Both defaults resolve from the root Koin scope, so callers can pass their own config and
 * repository instead.
 */
@OptIn(KoinInternal::class)
class ModalPresenter(
    view: ModalMvpView,
    val config: ModalConfig = globalInjection().scopeRegistry.rootScope.get(),
    val repository: ModalRepository = globalInjection().scopeRegistry.rootScope.get(),
) : SimpleMvpPresenter<ModalMvpView>(),
    Logger by MvpAndroidLogger(
        config.enabledLogs,
        config.logTag,
    ) {

    /**
     * Toolbar removal and launch registration run at construction, but template collection waits
     * until the view's scope is started.
     */
    init {
        // Removes the toolbar for this view
        view.scopedToolbarRemoval()
        view.requireScope().launchWhenStarted {
            i("Collecting template...")
            // first() suspends until the shared flow emits, then stops collecting, so later
            // emissions never reach this view.
            val template = repository.resultFlow().first()
            // A null template is treated as a failure: it is logged and reported on the main
            // thread, and nothing is inflated.
            if (template == null) {
                withContext(Dispatchers.Main) {
                    e("Result flow yielded null at a stage where non null was expected")
                    view.onModalViewFailure()
                }
                return@launchWhenStarted
            }
            try {
                // Display analytics are skipped when there is no cached response or it has no
                // modalContent.
                repository.cachedResponse()?.modalContent?.let {
                    ModalAnalytics(it).reportDisplay()
                }
                // applyToView and makeView touch views, so they run on the main dispatcher.
                withContext(Dispatchers.Main) {
                    applyToView {
                        // This names the view because the nested let blocks below shadow it.
                        val finalView = it
                        finalView.onModalViewResult(
                            v = makeView(
                                finalView,
                                template,
                                object : TemplateInteractionApi {
                                    override fun onCtaPress(ctaLabel: String) {
                                        i("On CTA pressed")
                                        repository.cachedResponse()?.modalContent?.let {
                                            ModalAnalytics(it).reportCta(ctaLabel)
                                        }
                                        // After the CTA is reported, a back press closes the
                                        // modal.
                                        finalView.requireNavigation().onBackPressed()
                                    }
                                },
                            ),
                        )
                    }
                }
            } catch (e: Exception) {
                // Any exception from analytics, inflation or binding is logged here and reported
                // as a view failure.
                e("Error applying the modal", e)
                view.onModalViewFailure()
            }
        }
    }

    @MainThread
    internal fun makeView(
        modalView: ModalMvpView,
        template: TemplateComponent,
        interactionApi: TemplateInteractionApi,
    ): View {
        // The layout is inflated with no parent and not attached, so the root stays detached until
        // onModalViewResult places it.
        return DataBindingUtil.inflate<TemplateModalViewBinding>(
            modalView.requireInflater(),
            R.layout.template_modal_view,
            null,
            false,
        ).let {
            TemplateModalViewHolder(
                itemView = it.root,
                activity = modalView.requireRootActivity(),
                interactionApi = interactionApi,
            ).apply {
                // Binding fills the holder's views from the template; only its itemView is
                // returned, and the holder itself is dropped.
                bind(template)
            }.itemView
        }
    }
}
