/*
 * Builds the detail page of a templated feed item: a toolbar menu plus body and footer sections,
 * each rendered by its own child view holder from the factory. createView stores the activity and
 * events handler, then calls init only when the component is a detail page container. initialize
 * runs the base setup, fills the toolbar menu from the component attributes, and builds the child
 * views. The children share this holder's item listener, item record and handlers, so these must
 * be set before the child views are built. If the footer holds a feedback view, its animation is
 * replaced so that finishing it hides the whole footer.
 */
package com.syrira.realgreen.adapter.viewholder.timeline.detailview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.view.MenuItem
import android.view.View
import com.brisavio.models.template.TemplateAnalytics
import com.brisavio.models.template.TemplateComponent
import com.brisavio.models.template.TemplateComponentType
import com.google.gson.internal.LinkedTreeMap
import com.syrira.realgreen.R
import com.syrira.realgreen.adapter.viewholder.timeline.FeedbackAnimation
import com.syrira.realgreen.adapter.viewholder.timeline.FeedbackViewHolder
import com.syrira.realgreen.adapter.viewholder.timeline.TemplateViewHolder
import com.syrira.realgreen.adapter.viewholder.timeline.TemplateViewHolderFactory
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalytics
import com.syrira.realgreen.databinding.ActivityTemplateDetailedViewBinding
import com.syrira.realgreen.screen.feed.TemplateMCQModalActivity

class TemplateDetailedViewHolder(
        private val binding: ActivityTemplateDetailedViewBinding,
        val component: TemplateComponent?,
        rootAnalytics: List<TemplateAnalytics>?
) : TemplateViewHolder(binding.root, component, rootAnalytics) {

    private val TAG = TemplateDetailedViewHolder::class.java.toString()

    /**
     * The activity and handler are stored first because createSubcomponentView dereferences both
     * with !!. Any other component type leaves the holder without a menu or child views.
     */
    fun createView(activity: Activity, itemRecord: ItemRecord, feedEventsHandler: FeedEventsHandler) {
        this.activity = activity
        this.feedEventsHandler = feedEventsHandler

        if (component?.componentType == TemplateComponentType.DETAIL_PAGE_CONTAINER.value) {
            this.init(activity, itemRecord, true, feedEventsHandler, null, 0)
        }
    }

    override fun initialize(activity: Activity, itemRecord: ItemRecord, navigationAwayAllowed: Boolean, feedEventsHandler: FeedEventsHandler, feedImpressionEventsHandler: FeedImpressionEventsHandler?, position: Int) {
        super.initialize(activity, itemRecord, navigationAwayAllowed, feedEventsHandler, feedImpressionEventsHandler, position)

        // Menu items come from the component's attribute map, read here rather than through
        // applyAttributes.
        applyMenuActionItems(component?.attributes?.map)

        createSubcomponentView(component?.subcomponents)
    }

    private fun createSubcomponentView(subcomponents: List<TemplateComponent>?) {
        // A null or empty list adds nothing. find returns the first match, so extra components
        // with the same tag are ignored, and a missing tag passes null to the factory.
        if (subcomponents != null && subcomponents.size > 0) {
            val bodyComponent = subcomponents.find{ it.semanticTag == BODY_COMPONENT }
            val footerComponent = subcomponents.find{ it.semanticTag == FOOTER_COMPONENT }

            val bodyViewHolder = TemplateViewHolderFactory().createViewHolder(bodyComponent,
                    binding.bodyContainer, false, rootAnalytics, true)
            binding.bodyContainer.addView(bodyViewHolder.itemView)
            bodyViewHolder.templateItemListener = templateItemListener
            // Throws if activity or feedEventsHandler was never set, which happens when this runs
            // without going through createView.
            bodyViewHolder.init(activity!!, itemRecord, true, feedEventsHandler!!, feedImpressionEventsHandler, 0)

            val footerViewHolder = TemplateViewHolderFactory().createViewHolder(footerComponent,
                    binding.footerContainer, false, rootAnalytics, true)
            binding.footerContainer.addView(footerViewHolder.itemView)
            footerViewHolder.templateItemListener = templateItemListener
            footerViewHolder.init(activity!!, itemRecord, true, feedEventsHandler!!, feedImpressionEventsHandler, 0)

            // The cast is nullable, so a footer with no feedback sub-holder yields null and the
            // default animation stays in place.
            val feedback = footerViewHolder.subViewHolders.find { holder -> holder.templateComponent?.componentType == TemplateComponentType.FEEDBACK.value } as FeedbackViewHolder?
            createCustomFeedbackAnimation(feedback, footerViewHolder)
        }
    }

    private fun createCustomFeedbackAnimation(feedback: FeedbackViewHolder?, footerViewHolder: TemplateViewHolder) {
        feedback?.setCustomAnimation(object : FeedbackAnimation {
            override fun execute() {
                // Slides the feedback view down by its own height while fading it out over 300 ms.
                // For example, a 120 px tall view moves 120 px down.
                feedback.itemView.animate()
                        .translationY(feedback.itemView.height.toFloat())
                        .alpha(0f)
                        .setDuration(300)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                // Hides the entire footer, not only the feedback view, and GONE
                                // frees its layout space.
                                footerViewHolder.itemView.visibility = View.GONE
                            }
                        })
            }
        })
    }

    private fun applyMenuActionItems(attributes: LinkedTreeMap<String, Any>?) {
        val toolbar = binding.toolbar.toolbar
        val menu = toolbar.menu
        // Clearing first keeps repeated calls from stacking duplicate items.
        menu.clear()

        // Six callbacks are passed. The first two are empty, so those actions add no menu item
        // here.
        applyMenuActions(attributes, {
          },
            {
            },
            {
                // Let us also make the pin action icon stateful
                val pinAction = menu.add(0, R.string.pinned, 0, R.string.pinned)
                pinAction.setIcon(getIconByState())
                pinAction.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                pinAction.setOnMenuItemClickListener { menuItem ->
                    this@TemplateDetailedViewHolder.changeItemPinnedState(itemRecord) {
                        // The callback receives the new pinned state, and the icon is swapped to
                        // match it.
                        menuItem.setIcon(if (it) {
                            R.drawable.ic_tofu_bookmark_on
                        } else {
                            R.drawable.ic_tofu_bookmark_off
                        })
                    }
                    // Returning true marks the click as handled.
                    true
                }
            },
            { link, hideShare ->
                if (!hideShare) {
                    val shareAction = menu.add(0, 0, 0, R.string.share)
                    shareAction.setIcon(R.drawable.ic_tofu_share)
                    shareAction.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    shareAction.setOnMenuItemClickListener {
                        this.share(link)
                        // The interaction is recorded after the share call returns.
                        FeedItemAnalytics.updateItemInteraction(this)
                        true
                    }
                }
            },
            {
                val refreshActionItem = menu.add(0, 0, 0, R.string.refresh)
                refreshActionItem.setIcon(R.drawable.ic_tofu_refresh)
                refreshActionItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                refreshActionItem.setOnMenuItemClickListener {
                    // Does nothing when no listener is attached; otherwise the listener receives
                    // the record's server id.
                    templateItemListener?.onRefreshClickListener(itemRecord.serverId)
                    true
                }
            },
            { title ->
                val showModalAction = menu.add(0, 0, 0, R.string.show_modal)
                showModalAction.setIcon(R.drawable.ic_tofu_info)
                showModalAction.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                showModalAction.setOnMenuItemClickListener {
                    // Opens the modal with the title that applyMenuActions passes to this
                    // callback.
                    TemplateMCQModalActivity.start(itemView.context, itemRecord.serverId, title)
                    true
                }
            })
    }

    /**
     * Left empty; this holder reads its attributes only through applyMenuActionItems.
     */
    override fun applyAttributes(attributes: LinkedTreeMap<String, Any>?) {}

    fun getIconByState(): Int {
        // true picks the "on" bookmark icon; any other value, including false, picks the "off"
        // icon.
        return when (itemRecord.isPinned) {
            true -> R.drawable.ic_tofu_bookmark_on
            else -> R.drawable.ic_tofu_bookmark_off
        }
    }

    companion object {
        /**
         * Matched against each subcomponent's semanticTag to pick the body and footer.
         */
        const val BODY_COMPONENT = "body"
        const val FOOTER_COMPONENT = "footer"
    }
}
