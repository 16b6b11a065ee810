/*
 * A LinearLayout that shows a Vega-Lite chart in a WebView and gets its spec from a view model
 * reached by delegation to VegaWebViewModelInjector. initViewWithParams must run first: it hands
 * dimensions, colours and assets to the view model and loads the local chart engine page.
 * attachLifecycleOwner then watches isChartVisible, subscribing to the progress, watcher and spec
 * streams while the chart is visible and unsubscribing when it is not. Each new spec installs a
 * WebViewClient that calls the page's render function once the reloaded page finishes, then
 * reports back through onChartRendered.
 */
package com.syrira.realgreen.origami.presentation.details.chart.web

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.databinding.ViewChartWebBinding
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.details.chart.util.VegaSpecBuilder
import kotlin.Pair

class VegaWebView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), VegaWebViewModelAccessor by VegaWebViewModelInjector() {
    private val binding: ViewChartWebBinding = ViewChartWebBinding.inflate(LayoutInflater.from(context), this, true)

    fun initViewWithParams(dimens: Pair<Int, Int>) {
        val colorsMap = VegaSpecBuilder.makeColorsMap(context)
        val assetManager = context.assets
        viewModel.initParams(dimens, colorsMap, assetManager)

        binding.chartWebView.settings.javaScriptEnabled = true
        binding.chartWebView.isHorizontalScrollBarEnabled = false
        binding.chartWebView.isVerticalScrollBarEnabled = false
        binding.chartWebView.setBackgroundColor(ContextCompat.getColor(binding.chartWebView.context, R.color.surface))
        binding.chartWebView.loadUrl("file:android_asset/charts/engine/index.html")
        // This is a static WebView setting, so it applies to every WebView in the process, not
        // just this one.
        WebView.setWebContentsDebuggingEnabled(false)
    }

    fun updateWithTrackerType(origamiTrackerType: OrigamiTrackerType) {
        // A tracker type with no plural resource (id 0) gets an empty unit string, and the unit
        // then appears nowhere in the chart tooltips.
        val unit = if (origamiTrackerType.trackerPluralResourceOrZero != 0) resources.getQuantityString(origamiTrackerType.trackerPluralResourceOrZero, origamiTrackerType.trackerPluralResourceOrZero) else ""
        viewModel.updateTrackerTypeAndUnit(origamiTrackerType = origamiTrackerType, unit = unit)
    }

    fun attachLifecycleOwner(owner: LifecycleOwner) {
        viewModel.isChartVisible.observe(owner, { isVisible ->
            binding.chartWebView.visibility = if (isVisible) View.VISIBLE else View.GONE
            if (isVisible) {
                // Visibility changes add or remove the chart observers, so spec updates are
                // delivered only while the chart is shown.
                startObservingCharts(owner)
            } else {
                stopObservingCharts(owner)
            }
        })
    }

    private fun startObservingCharts(owner: LifecycleOwner) {

        viewModel.isProgressbarVisible.observe(owner, { isVisible ->
            binding.progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
        })

        // Subscribing keeps this LiveData active, so any work it does on activation runs; the
        // emitted values themselves are ignored.
        viewModel.specWatcher.observe(owner, {
            //No-op observer
        })

        viewModel.specToChart.observe(owner, { specStr ->

            binding.chartWebView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    //Feed the vega-lite spec to the html engine
                    view.loadUrl("javascript:(window.render($specStr,{type: '${VegaSpecBuilder.ChartPageType.DETAILS.chartTypeName}', locale:'${viewModel.provideRegionString()}'}))()")
                    viewModel.onChartRendered()
                }
            }
            // Reloading makes onPageFinished fire again, so the new client renders the latest spec
            // on a fresh page.
            binding.chartWebView.reload()
        })
    }

    private fun stopObservingCharts(owner: LifecycleOwner) {
        // The progress bar is hidden here directly, because its observer is removed on the next
        // line and cannot hide it.
        binding.progressBar.visibility = View.GONE
        viewModel.isProgressbarVisible.removeObservers(owner)
        viewModel.specWatcher.removeObservers(owner)
        viewModel.specToChart.removeObservers(owner)
    }

}
