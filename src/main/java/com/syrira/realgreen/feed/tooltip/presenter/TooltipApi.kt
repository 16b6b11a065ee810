/*
 * Declares what a screen must hand to the tooltip flow: its recycler with adapter and layout
 * manager, a coroutine scope, the activity, root layout and app bar. It also declares a factory
 * for each step's dialog. GeneralFeedTooltips implements it over a feed fragment.
 */
package com.syrira.realgreen.feed.tooltip.presenter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.syrira.realgreen.core.tool.tooltip.TooltipDialogAbstraction
import com.syrira.realgreen.core.tool.tooltip.TooltipDialogApi
import com.syrira.realgreen.feed.engine.adapter.FeedV3Adapter
import com.syrira.realgreen.feed.tooltip.common.TooltipItem
import com.syrira.thcrecyclerview.THCRecyclerView

interface TooltipApi {
        fun provideRecycler(): THCRecyclerView

        fun provideScope(): LifecycleCoroutineScope

        fun provideActivity(): AppCompatActivity

        fun provideRoot(): ViewGroup

        fun provideAppBar(): AppBarLayout

        fun provideAdapter(): FeedV3Adapter

        fun provideLayoutManager(): LinearLayoutManager

        /**
         * size is the number of tooltips in the sequence and index is item's zero-based position
         * in it, as GeneralFeedTooltips uses them for captions and buttons.
         */
        fun makeDialog(
                api: TooltipDialogApi,
                targetView: View,
                item: TooltipItem,
                size: Int,
                index: Int
        ): TooltipDialogAbstraction
}
