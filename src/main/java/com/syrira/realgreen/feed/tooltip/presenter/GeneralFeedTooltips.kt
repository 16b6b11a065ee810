/*
 * Supplies the tooltip flow with the views, scope and activity of a GeneralFeedFragment, reading
 * the fragment's bindings on every call rather than caching them. makeDialog builds one step of a
 * sequence of size tooltips. It points the dialog at the target view and adds a position counter
 * when there is more than one step. It shows a skip button on every step but the last. The action
 * button reads done on the last step and next otherwise.
 */
package com.syrira.realgreen.feed.tooltip.presenter

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.syrira.realgreen.R
import com.syrira.realgreen.core.tool.tooltip.TooltipDialog
import com.syrira.realgreen.core.tool.tooltip.TooltipDialogAbstraction
import com.syrira.realgreen.core.tool.tooltip.TooltipDialogApi
import com.syrira.realgreen.feed.engine.adapter.FeedV3Adapter
import com.syrira.realgreen.feed.engine.child.GeneralFeedFragment
import com.syrira.realgreen.feed.tooltip.common.TooltipItem
import com.syrira.thcrecyclerview.THCRecyclerView
import android.view.View

class GeneralFeedTooltips(
        private val fragment: GeneralFeedFragment
) : TooltipApi {
        override fun provideRecycler(): THCRecyclerView = fragment.commonBinding.items

        override fun provideScope(): LifecycleCoroutineScope = fragment.lifecycleScope

        override fun provideActivity(): AppCompatActivity = fragment.requireActivity() as AppCompatActivity

        override fun provideRoot(): ViewGroup = fragment.binding.layout

        override fun provideAppBar(): AppBarLayout = fragment.binding.appBar

        /**
         * Both casts assume the recycler was set up with a FeedV3Adapter and a
         * LinearLayoutManager; anything else throws ClassCastException.
         */
        override fun provideAdapter(): FeedV3Adapter = provideRecycler().adapter as FeedV3Adapter

        override fun provideLayoutManager(): LinearLayoutManager = provideRecycler().layoutManager as LinearLayoutManager

        override fun makeDialog(
                api: TooltipDialogApi,
                targetView: View,
                item: TooltipItem,
                size: Int,
                index: Int
        ): TooltipDialogAbstraction {
                return TooltipDialog(
                        activity = provideActivity(),
                        api = api
                ).apply {
                        pointTo(targetView)

                        val baseBody = item.body
                        // index is zero-based, so index 0 of size 3 reads "body (1/3)". A single
                        // tooltip shows the bare body.
                        val bodyCaption = when (size) {
                                1 -> baseBody
                                else -> "$baseBody (${index + 1}/$size)"
                        }
                        addBodyText(bodyCaption)

                        // With size 3, skip appears for index 0 and 1 but not 2. A lone tooltip
                        // never gets one.
                        if (size != 1 && index != size - 1) {
                                skipButtonText(context.getString(R.string.btn_skip))
                        }

                        // Uses the same last-step test as skip: index 2 of 3, or any single
                        // tooltip, gets done, and earlier steps get next.
                        val actionCaption = (if (size == 1 || index == size - 1) {
                                context.getString(R.string.btn_action_bar_done)
                        } else {
                                context.getString(R.string.btn_next)
                        })

                        actionButtonText(actionCaption)
                }
        }
}
