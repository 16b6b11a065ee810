/*
 * Builds the dashboard list with Epoxy. It adds a header, then a loader while loading, and then
 * for each tracker entry a collapsed row, an optional expanded chart panel, an optional steps
 * tooltip and a divider. Assigning isLoading, entries or expandedState requests a rebuild.
 * buildModels then recreates every model from those three values and the listeners passed to the
 * constructor. Each nested model is a data class whose bind() fills one view binding, and Epoxy
 * uses the model ids and equals to decide which rows to rebind.
 */
package com.syrira.realgreen.origami.presentation.dashboard.list

import android.annotation.SuppressLint
import android.content.res.Resources
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.airbnb.epoxy.EpoxyController
import com.brisavio.models.TrackerType
import com.syrira.realgreen.core.configuration.feature.GDTConfiguration
import com.syrira.realgreen.core.util.setTint
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.arc.list.epoxy.ViewBindingKotlinModel
import com.syrira.realgreen.origami.databinding.ItemDashboardHeaderViewBinding
import com.syrira.realgreen.origami.databinding.ItemDashboardLoaderViewBinding
import com.syrira.realgreen.origami.databinding.ItemDashboardTrackerDividerBinding
import com.syrira.realgreen.origami.databinding.ItemDashboardTrackerTooltipBinding
import com.syrira.realgreen.origami.databinding.ItemDashboardTrackerViewCollapsedBinding
import com.syrira.realgreen.origami.databinding.ItemDashboardTrackerViewExpandedBinding
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.dashboard.header.DashboardHeaderView
import com.syrira.realgreen.origami.presentation.dashboard.list.itemview.viewmodel.TrackerItemViewModel
import com.syrira.realgreen.origami.presentation.details.chart.util.VegaSpecBuilder
import com.syrira.realgreen.tracker.tool.TrackerViewUtil
import java.util.Objects
import org.joda.time.DateTime

class DashboardEpoxyController(
    private var viewLifecycleOwner: LifecycleOwner,
    private val resources: Resources,
    private var onOpenSubmissionClickListener: OnItemClickListener? = null,
    private var onOpenDetailsClickListener: OnItemClickListener? = null,
    private var onStepsLearnMoreClickListener: View.OnClickListener? = null,
    private var onStepsGotItClickListener: View.OnClickListener? = null,
    private val onHeaderClickListener: DashboardHeaderView.OnClickListener,
    private val gdtConfiguration: GDTConfiguration
) : EpoxyController() {

    /**
     * Rebuilds only when the flag actually changes, so repeated assignments of the same value cost
     * nothing.
     */
    var isLoading: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    /**
     * Uses List equality, so assigning a list equal to the current one does not trigger a rebuild.
     */
    var entries: List<TrackerItemViewModel> = emptyList()
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    /**
     * Unlike the other two properties, this setter rebuilds even when the same state is assigned
     * again.
     */
    var expandedState: DashboardExpandedState = DashboardExpandedState.DEFAULT
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * DEFAULT leaves each entry's expansion to its isExpandedByDefault flag, while the two user
     * states apply to every entry for today.
     */
    enum class DashboardExpandedState {
        DEFAULT,
        USER_EXPANDED,
        USER_COLLAPSED;

        /**
         * DEFAULT and USER_EXPANDED both map to USER_COLLAPSED, so the first toggle from DEFAULT
         * always collapses, even for entries that were not expanded by default.
         */
        fun provideOppositeValue() = if (this == USER_COLLAPSED) USER_EXPANDED else USER_COLLAPSED
    }

    /**
     * The order of the models added here is the order of the rows. Ids are hashes of the model
     * class name, combined with the tracker type for per-entry models, so they stay stable across
     * rebuilds. Two entries with the same type would produce models with the same id.
     */
    override fun buildModels() {
        DashboardHeaderEpoxyModel(viewLifecycleOwner, onHeaderClickListener)
            .id(Objects.hash(DashboardHeaderEpoxyModel::class.java.name))
            .addTo(this)

        // Added only while isLoading is true; its isVisible keeps the default true, so the spinner
        // always shows when the row exists.
        DashboardLoaderEpoxyModel()
            .id(Objects.hash(DashboardLoaderEpoxyModel::class.java.name))
            .addIf(isLoading, this)

        entries.forEach {
            DashboardTrackerCollapsedEpoxyModel(
                it,
                viewLifecycleOwner,
                onOpenSubmissionClickListener,
                onOpenDetailsClickListener,
                expandedState,
                resources,
                gdtConfiguration
            )
                .id(Objects.hash(it.type, DashboardTrackerCollapsedEpoxyModel::class.java.name))
                .addTo(this)

            // Added only for today's entries. With USER_EXPANDED, every today entry gets one; with
            // USER_COLLAPSED, none does. With DEFAULT, an entry that is today and has
            // isExpandedByDefault = false gets none.
            DashboardTrackerExpandedEpoxyModel(
                it,
                viewLifecycleOwner,
                onOpenSubmissionClickListener,
                onOpenDetailsClickListener,
                expandedState,
                resources
            )
                .id(Objects.hash(it.type, DashboardTrackerExpandedEpoxyModel::class.java.name))
                .addIf(it.isToday && (
                        (expandedState == DashboardExpandedState.USER_EXPANDED) ||
                                (expandedState == DashboardExpandedState.DEFAULT && it.isExpandedByDefault)
                        ), this)

            // Shown only under the STEPS entry, and only while that entry's showInfoTip is set.
            DashboardTrackerStepsTooltipEpoxyModel(
                onStepsLearnMoreClickListener,
                onStepsGotItClickListener,
                resources
            )
                .id(Objects.hash(it.type, DashboardTrackerStepsTooltipEpoxyModel::class.java.name))
                .addIf(
                    it.type == OrigamiTrackerType.STEPS && it.showInfoTip,
                    this
                )

            // A divider follows every entry, including the last one.
            DashboardTrackerDividerEpoxyModel()
                .id(Objects.hash(it.type, DashboardTrackerDividerEpoxyModel::class.java.name))
                .addTo(this)
        }
    }

    /**
     * Callback that receives the tapped row's tracker type, so one listener can serve every entry.
     */
    interface OnItemClickListener {
        fun onItemClick(trackerType: OrigamiTrackerType)
    }

    /**
     * Collapsed tracker row with icon, title, description and an edit action. Editing is gated by
     * the configured number of updatable days.
     */
    data class DashboardTrackerCollapsedEpoxyModel(
        val trackerItemViewModel: TrackerItemViewModel,
        val viewLifecycleOwner: LifecycleOwner,
        val onOpenSubmissionClickListener: OnItemClickListener?,
        val onOpenDetailsClickListener: OnItemClickListener? = null,
        val expandedState: DashboardExpandedState,
        val resources: Resources,
        val gdtConfiguration: GDTConfiguration
    ) : ViewBindingKotlinModel<ItemDashboardTrackerViewCollapsedBinding>(
        R.layout.item_dashboard_tracker_view_collapsed
    ) {

        /**
         * Example: with updatableDays = 7, the cutoff is local midnight seven days before today. A
         * selectedDate at or after that instant is editable; anything earlier is not.
         */
        override fun ItemDashboardTrackerViewCollapsedBinding.bind() {
            // Entries older than the updatable range can no longer be edited
            val isEditable = !trackerItemViewModel.selectedDate.isBefore(
                DateTime.now().withTimeAtStartOfDay().minusDays(gdtConfiguration.updatableDays)
            )

            // The action icon is hidden for rows that can no longer be edited.
            imageViewAction.visibility = if (isEditable) {
                View.VISIBLE
            } else {
                View.GONE
            }
            imageViewAction.setTint(R.color.type_medium)

            // The listener is set on every bind, replacing one left by an earlier row on a
            // recycled view. A tap on a non-editable row does nothing.
            trackerLayout.setOnClickListener {
                if (isEditable) {
                    onOpenSubmissionClickListener?.onItemClick(trackerItemViewModel.type)
                }
            }
            imageIcon.setImageResource(trackerItemViewModel.iconRes)
            imageIcon.setTint(trackerItemViewModel.tintRes)
            imageIconAutomatic.visibility = if (trackerItemViewModel.isAutomatic) {
                View.VISIBLE
            } else {
                View.GONE
            }
            titleTextView.setText(trackerItemViewModel.titleRes)
            descriptionTextView.text =
                trackerItemViewModel.subtitleContainer.provideDescription(resources)

            // Uses the same condition buildModels uses to add the expanded model, so this
            // decoration appears exactly when the expanded panel follows. The two conditions have
            // to change together.
            extendedPrettyfier.visibility = if (
                trackerItemViewModel.isToday &&
                (
                        expandedState == DashboardExpandedState.USER_EXPANDED ||
                                (expandedState == DashboardExpandedState.DEFAULT && trackerItemViewModel.isExpandedByDefault)
                        )
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        /**
         * Compares only the listed fields of trackerItemViewModel plus expandedState. A change to
         * any other field alone, such as isToday, type or the listeners, does not by itself make
         * Epoxy treat the row as changed.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as DashboardTrackerCollapsedEpoxyModel
            return (trackerItemViewModel.selectedDate == other.trackerItemViewModel.selectedDate) &&
                    (trackerItemViewModel.titleRes == other.trackerItemViewModel.titleRes) &&
                    (trackerItemViewModel.iconRes == other.trackerItemViewModel.iconRes) &&
                    (trackerItemViewModel.tintRes == other.trackerItemViewModel.tintRes) &&
                    (trackerItemViewModel.isAutomatic == other.trackerItemViewModel.isAutomatic) &&
                    (trackerItemViewModel.subtitleContainer == other.trackerItemViewModel.subtitleContainer) &&
                    (trackerItemViewModel.showInfoTip == other.trackerItemViewModel.showInfoTip) &&
                    (trackerItemViewModel.isExpandedByDefault == other.trackerItemViewModel.isExpandedByDefault) &&
                    (trackerItemViewModel.chartDescriptionContainer == other.trackerItemViewModel.chartDescriptionContainer) &&
                    (expandedState == other.expandedState)
        }

        /**
         * Combines every constructor property with the usual 31-multiplier scheme, starting from
         * the full trackerItemViewModel hash.
         */
        override fun hashCode(): Int {
            var result = trackerItemViewModel.hashCode()
            result = 31 * result + viewLifecycleOwner.hashCode()
            result = 31 * result + (onOpenSubmissionClickListener?.hashCode() ?: 0)
            result = 31 * result + (onOpenDetailsClickListener?.hashCode() ?: 0)
            result = 31 * result + expandedState.hashCode()
            result = 31 * result + resources.hashCode()
            result = 31 * result + gdtConfiguration.hashCode()
            return result
        }
    }

    /**
     * Expanded panel under a today entry, showing either a chart rendered in a WebView or a
     * calendar view.
     */
    data class DashboardTrackerExpandedEpoxyModel(
        val trackerItemViewModel: TrackerItemViewModel,
        val viewLifecycleOwner: LifecycleOwner,
        val onOpenSubmissionClickListener: OnItemClickListener?,
        val onOpenDetailsClickListener: OnItemClickListener? = null,
        val expandedState: DashboardExpandedState,
        val resources: Resources
    ) : ViewBindingKotlinModel<ItemDashboardTrackerViewExpandedBinding>(
        R.layout.item_dashboard_tracker_view_expanded
    ) {

        @SuppressLint("SetJavaScriptEnabled")
        override fun ItemDashboardTrackerViewExpandedBinding.bind() {
            // Both the panel and the see-more button open the details for this tracker type.
            expandedArea.setOnClickListener { onOpenDetailsClickListener?.onItemClick(trackerItemViewModel.type) }
            seeMoreButton.setOnClickListener { onOpenDetailsClickListener?.onItemClick(trackerItemViewModel.type) }
            chartTitle.text = trackerItemViewModel
                .chartDescriptionContainer
                .provideDescription(chartTitle.context.resources)
            // The background is set before loading, so the WebView does not flash its default
            // colour behind the chart.
            chartWebView.setBackgroundColor(
                ContextCompat.getColor(
                    chartWebView.context,
                    R.color.surface
                )
            )
            // With no spec the WebView is hidden. Otherwise JavaScript is enabled, the bundled
            // chart engine page is loaded and, once it finishes, the spec is rendered.
            if (trackerItemViewModel.vegaSpec.isNullOrEmpty()) {
                chartWebView.visibility = View.GONE
            } else {
                chartWebView.visibility = View.VISIBLE
                val webSettings: WebSettings = chartWebView.settings
                webSettings.javaScriptEnabled = true
                chartWebView.isHorizontalScrollBarEnabled = false
                chartWebView.isVerticalScrollBarEnabled = false
                chartWebView.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String) {
                        // The script calls window.render with the spec, the DASHBOARD chart type
                        // name and the entry's region string as locale.
                        val previewPageJsToLoad =
                            "javascript:(window.render(${trackerItemViewModel.vegaSpec},{type: '${VegaSpecBuilder.ChartPageType.DASHBOARD.chartTypeName}', locale:'${trackerItemViewModel.provideRegionString()}'}))()"
                        // Skips the injection when the page's url already equals the script
                        // string, so the script is not reloaded for that URL.
                        if (view.url != previewPageJsToLoad) {
                            view.loadUrl(previewPageJsToLoad)
                        }
                    }
                }
                // Not focusable, so the chart does not take focus or scroll position away from the
                // list.
                chartWebView.isFocusable = false
                chartWebView.isFocusableInTouchMode = false
                // The client is assigned before this load, so its onPageFinished runs for this
                // page.
                chartWebView.loadUrl("file:android_asset/charts/engine/index.html")
            }

            // The calendar is initialised only when there is no chart spec to render.
            if (trackerItemViewModel.vegaSpec.isNullOrEmpty()) {
                chartCalendarView.initWithTrackerType(trackerItemViewModel.type)
                chartCalendarView.attachLifecycleOwner(viewLifecycleOwner)
            }

            // These final assignments replace the visibility set above. The WebView and the
            // calendar always end up with opposite visibility, decided by canShowCharts alone.
            chartWebView.visibility = if (trackerItemViewModel.canShowCharts) {
                View.VISIBLE
            } else {
                View.GONE
            }

            chartCalendarView.visibility = if (trackerItemViewModel.canShowCharts) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        /**
         * Compares all six properties, including listeners, lifecycle owner and resources, so new
         * listener instances make the model count as changed.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DashboardTrackerExpandedEpoxyModel ||
                (trackerItemViewModel != other.trackerItemViewModel) ||
                (viewLifecycleOwner != other.viewLifecycleOwner) ||
                (onOpenSubmissionClickListener != other.onOpenSubmissionClickListener) ||
                (onOpenDetailsClickListener != other.onOpenDetailsClickListener) ||
                (expandedState != other.expandedState) ||
                (resources != other.resources)
            ) return false

            return true
        }

        override fun hashCode(): Int {
            var result = trackerItemViewModel.hashCode()
            result = 31 * result + viewLifecycleOwner.hashCode()
            result = 31 * result + (onOpenSubmissionClickListener?.hashCode() ?: 0)
            result = 31 * result + (onOpenDetailsClickListener?.hashCode() ?: 0)
            result = 31 * result + expandedState.hashCode()
            result = 31 * result + resources.hashCode()
            return result
        }
    }

    /**
     * The controller never passes isVisible, so the divider is always shown.
     */
    data class DashboardTrackerDividerEpoxyModel(
        val isVisible: Boolean = true
    ) : ViewBindingKotlinModel<ItemDashboardTrackerDividerBinding>(
        R.layout.item_dashboard_tracker_divider
    ) {

        override fun ItemDashboardTrackerDividerBinding.bind() {
            divider.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    data class DashboardHeaderEpoxyModel(
        val viewLifecycleOwner: LifecycleOwner,
        val onClickListener: DashboardHeaderView.OnClickListener
    ) : ViewBindingKotlinModel<ItemDashboardHeaderViewBinding>(
        R.layout.item_dashboard_header_view
    ) {

        /**
         * The click listener and lifecycle owner are attached again on every bind, because a
         * recycled header view may have been bound before.
         */
        override fun ItemDashboardHeaderViewBinding.bind() {
            dashboardHeader.attachOnClickListener(onClickListener)
            dashboardHeader.attachLifecycleOwner(viewLifecycleOwner)
        }
    }

    data class DashboardTrackerStepsTooltipEpoxyModel(
        val onStepsLearnMoreClickListener: View.OnClickListener? = null,
        val onStepsGotItClickListener: View.OnClickListener? = null,
        val resources: Resources
    ) : ViewBindingKotlinModel<ItemDashboardTrackerTooltipBinding>(
        R.layout.item_dashboard_tracker_tooltip
    ) {

        /**
         * The container is forced visible on each bind, and the tip text comes from
         * TrackerViewUtil for the steps type name.
         */
        override fun ItemDashboardTrackerTooltipBinding.bind() {
            tooltipContainer.visibility = View.VISIBLE

            learnMoreButton.setText(R.string.learn_more)
            gotItButton.setText(R.string.btn_got_it)

            tipText.text = TrackerViewUtil.getAutomaticTrackerText(
                resources,
                TrackerType.STEPS.typeName
            )

            // Null listeners are passed through unchanged, so the buttons then have no click
            // handler.
            learnMoreButton.setOnClickListener(onStepsLearnMoreClickListener)

            gotItButton.setOnClickListener(onStepsGotItClickListener)
        }
    }

    data class DashboardLoaderEpoxyModel(
        val isVisible: Boolean = true
    ) : ViewBindingKotlinModel<ItemDashboardLoaderViewBinding>(
        R.layout.item_dashboard_loader_view
    ) {

        override fun ItemDashboardLoaderViewBinding.bind() {
            // The controller always uses the default isVisible = true, so the progress bar shows
            // whenever this row is added.
            progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /**
         * Three slots for each OrigamiTrackerType value plus two for the header and loader. Four
         * tracker types would give 4 × 3 + 2 = 14.
         */
        val CACHED_ITEM_SIZE = ((OrigamiTrackerType.values().size) * 3) + 2
    }
}
