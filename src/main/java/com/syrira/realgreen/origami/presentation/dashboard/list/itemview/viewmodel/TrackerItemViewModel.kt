/*
 * Contract for one dashboard tracker row. It exposes the selected date, the tracker type, resource
 * ids for title, icon and tint, description containers for the chart and subtitle, and display
 * flags. showInfoTip is the only member with a default, false, so implementations show the tip
 * only by overriding it.
 */
package com.syrira.realgreen.origami.presentation.dashboard.list.itemview.viewmodel

import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.dashboard.list.itemview.model.ChartDescriptionContainer
import com.syrira.realgreen.origami.presentation.dashboard.list.itemview.model.DescriptionContainer
import org.joda.time.DateTime

interface TrackerItemViewModel {

    val selectedDate: DateTime

    val type: OrigamiTrackerType

    val titleRes: Int

    val iconRes: Int

    val tintRes: Int

    val isAutomatic: Boolean

    val canShowCharts: Boolean

    /**
     * Both containers carry inputs rather than text. Callers render them through
     * provideDescription with Resources.
     */
    val chartDescriptionContainer: ChartDescriptionContainer

    val subtitleContainer: DescriptionContainer

    val showInfoTip: Boolean
        get() = false

    val vegaSpec: String

    val isExpandedByDefault: Boolean

    val isToday: Boolean

    fun provideRegionString(): String
}
