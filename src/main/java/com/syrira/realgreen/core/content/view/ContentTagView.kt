/*
 * Shows one header tag above a feed item: either a white-label branding tag or a tag built from
 * the item's source (topic, RealAge or dynamic). Every constructor inflates the data-binding
 * layout, so binding is set before applyTagsForFeedMode runs. Each show method makes the root
 * visible, picks a flipper child by index, fills the shared header icon, title and subtitle, and
 * sets the header's click action. The set methods first hide the root and restore the icon, so a
 * reused view does not keep an earlier item's tag.
 */
package com.syrira.realgreen.core.content.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.brisavio.models.items.ItemSourceType
import com.brisavio.models.items.RealAgeSourceType
import com.brisavio.models.items.Source
import com.brisavio.models.items.WhiteLabel
import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.databinding.ViewContentTagBinding
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.DataBindingAdapters
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.imageloader.ImageLoader
import com.syrira.realgreen.core.util.link.DeepLinkDispatcher
import com.syrira.realgreen.core.util.setTextOrHide
import com.syrira.realgreen.tool.realminteraction.source
import com.syrira.realgreen.tool.realminteraction.whiteLabel

class ContentTagView : FrameLayout {

    constructor(context: Context) : super(context) {
        inflate()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        inflate()
    }

    /**
     * Assigned only by inflate, which every constructor calls.
     */
    private lateinit var binding: ViewContentTagBinding

    /**
     * A white label wins: when one is present, the item's source is ignored entirely.
     */
    fun applyTagsForFeedMode(itemRecord: ItemRecord) {
        when (val whiteLabel = itemRecord.whiteLabel) {
            null -> setTagForView(itemRecord.source)
            else -> setBrandingForView(whiteLabel)
        }
    }

    private fun setBrandingForView(whiteLabel: WhiteLabel?) {
        // Stays hidden unless both imageUrl and title are non-null. For example, a white label
        // with a title but no image shows no tag at all.
        binding.root.visibility = View.GONE
        binding.headerLayout.icon.visibility = View.VISIBLE
        if (whiteLabel?.imageUrl != null
            && whiteLabel.title != null
        ) {
            showBrandingTag(whiteLabel)
        }
    }

    /**
     * A null source, or a type other than the four listed, leaves the view hidden.
     */
    private fun setTagForView(source: Source?) {
        binding.root.visibility = View.GONE
        // The icon is reset here because showDynamicTag may have hidden it for an earlier item.
        binding.headerLayout.icon.visibility = View.VISIBLE
        source?.let {
            when (source.type) {
                ItemSourceType.General, ItemSourceType.FollowedTopic -> showTopicTag(source)
                ItemSourceType.RealAge -> showRealAgeTag(source)
                ItemSourceType.Dynamic -> showDynamicTag(source)
                else -> {}
            }
        }
    }

    private fun showDynamicTag(source: Source) {
        binding.root.visibility = View.VISIBLE
        binding.headerLayout.icon.visibility = View.VISIBLE
        binding.tagViewFlipper.displayedChild = DYNAMIC_VIEW
        // With no image the icon is hidden rather than showing the placeholder.
        if (source.imageUrl.isNullOrEmpty()) {
            binding.headerLayout.icon.visibility = View.GONE
        } else {
            DataBindingAdapters.setImageUrl(
                binding.headerLayout.icon,
                source.imageUrl,
                R.drawable.ic_tofu_topic_placeholder,
                R.drawable.ic_tofu_topic_placeholder,
                ImageLoader.Transformation.CIRCLE
            )
        }
        binding.headerLayout.title.text = source.title
        binding.headerLayout.subtitle.setTextOrHide(source.subtitle)
        binding.headerLayout.root.setOnClickListener {
            // A tap does nothing when targetUrl is null; the link is parsed at tap time, not when
            // the tag is shown.
            source.targetUrl?.let {
                val destination = DeepLinkDispatcher.parse(it)
                destination.start(context)
            }
        }
    }

    private fun showTopicTag(source: Source) {
        binding.root.visibility = View.VISIBLE
        binding.tagViewFlipper.displayedChild = TOPIC_VIEW
        DataBindingAdapters.setImageUrl(
            binding.headerLayout.icon,
            source.thumbnailUrl,
            R.drawable.ic_tofu_topic_placeholder,
            R.drawable.ic_tofu_topic_placeholder,
            ImageLoader.Transformation.CIRCLE
        )
        binding.headerLayout.title.text = source.title
        // This method is reached only for General and FollowedTopic, so one of the two strings is
        // always chosen here.
        val subtitle = when (source.type) {
            ItemSourceType.General -> context.getString(R.string.general_content)
            ItemSourceType.FollowedTopic -> context.getString(R.string.followed_topics)
            else -> null
        }
        binding.headerLayout.subtitle.setTextOrHide(subtitle)
        binding.headerLayout.root.setOnClickListener {
            // The listener is shared by all instances and must be set before any topic tag is
            // tapped.
            topicViewClickListener!!.onClick(it, source)
        }
    }

    private fun showRealAgeTag(source: Source) {
        binding.root.visibility = View.VISIBLE
        binding.tagViewFlipper.displayedChild = REAL_AGE_VIEW
        val effect: RealAgeSourceType? = source.effect
        // A null or any other effect falls through to the on-track icon.
        val isYounger = effect == RealAgeSourceType.MAKING_YOU_YOUNGER
        val isOlder = effect == RealAgeSourceType.MAKING_YOU_OLDER
        binding.headerLayout.icon.setImageResource(
            when {
                isYounger -> R.drawable.ic_tofu_younger
                isOlder -> R.drawable.ic_tofu_older
                else -> R.drawable.ic_tofu_ontrack
            }
        )
        // The title is a fixed string, so the source's title moves down to the subtitle.
        binding.headerLayout.title.setText(R.string.real_age_tips)
        binding.headerLayout.subtitle.setTextOrHide(source.title)
        binding.headerLayout.root.setOnClickListener {
            // The effect is read again at tap time, not taken from the local value.
            NavigatorCoreUtil.ratNavigator.toRealAgeRecommendations(
                context,
                source.effect
            )
        }
    }

    private fun showBrandingTag(whiteLabel: WhiteLabel?) {
        binding.root.visibility = View.VISIBLE
        binding.tagViewFlipper.displayedChild = BRANDING_VIEW
        // The non-null assertion holds because setBrandingForView calls this only after checking
        // imageUrl and title.
        DataBindingAdapters.setImageUrl(
            binding.headerLayout.icon,
            whiteLabel!!.imageUrl, R.drawable.ic_tofu_topic_placeholder,
            R.drawable.ic_tofu_topic_placeholder,
            ImageLoader.Transformation.CIRCLE
        )
        binding.headerLayout.title.text = whiteLabel.title
        binding.headerLayout.subtitle.setTextOrHide(whiteLabel.subTitle)
        // Cleared so a reused view does not keep a click action from an earlier tag; branding tags
        // do nothing on tap.
        binding.headerLayout.root.setOnClickListener(null)
    }

    private fun inflate() {
        // Attaching to this makes the layout a child of the FrameLayout, so hiding binding.root
        // hides the content while this view itself stays visible.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_content_tag, this, true
        )
    }

    /**
     * Gets the tapped header view and the source of the topic tag.
     */
    interface OnTopicTagClickListener {
        fun onClick(view: View, source: Source)
    }

    companion object {
        // Shared handler for taps on topic tags
        var topicViewClickListener: OnTopicTagClickListener? = null

        // Child indexes of the tag view flipper
        private const val TOPIC_VIEW = 0
        private const val REAL_AGE_VIEW = 1
        private const val BRANDING_VIEW = 2
        private const val DYNAMIC_VIEW = 3
    }
}
