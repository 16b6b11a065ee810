/*
 * Fills one topic row with its title, a snippet, an unread badge, the last message time and an
 * avatar. The time shows as a clock time for today and as a short date otherwise.
 */
package com.syrira.realgreen.messaging.screens.topics

import com.brisavio.messaging.TopicDto
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder
import com.syrira.realgreen.core.util.setTextOrHide
import com.syrira.realgreen.core.util.setImageUrl
import com.syrira.realgreen.core.util.imageloader.ImageLoader
import com.syrira.realgreen.core.util.localization.DateLocalizer
import com.syrira.realgreen.core.util.localization.DateStyle
import com.syrira.realgreen.core.util.localization.TimeStyle
import com.syrira.realgreen.messaging.databinding.MessagingItemChannelBinding
import com.syrira.realgreen.messaging.R

class TopicsViewHolder(private val binding: MessagingItemChannelBinding) :
    BindableViewHolder<TopicDto>(binding.root) {
    override fun onBind(item: TopicDto) {
        binding.channelName.text = item.title
        // When there is no message snippet, the subtitle is shown instead.
        binding.lastMessageSnippet.text = item.messageSnippet ?: item.subTitle
        // A count of zero becomes null, which hides the badge. A count of 3 displays "3".
        binding.unreadCount.setTextOrHide(item.unreadMessages.takeIf { it != 0 }?.toString())
        binding.time.text = when {
            // A timestamp of 0 is treated as "no message yet" and leaves the time blank.
            item.lastMessageSentDt != 0L -> getDateHeaderString(item.lastMessageSentDt)
            else -> ""
        }
        // A doctor avatar drawable is used as both the placeholder and the fallback, and the image
        // is cropped to a circle.
        binding.avatar.setImageUrl(
            item.icon,
            defaultSrc = R.drawable.ic_tofu_avatar_doctor,
            fallbackSrc = R.drawable.ic_tofu_avatar_doctor,
            transformation = ImageLoader.Transformation.CIRCLE
        )
    }

    /**
     * Example: a timestamp from earlier today gives a short time, while one from yesterday gives a
     * short date.
     */
    private fun getDateHeaderString(date: Long): String {
        return if (DateLocalizer.isDateToday(date)) {
            DateLocalizer.formatTime(date, TimeStyle.SHORT)
        } else {
            DateLocalizer.formatDate(date, DateStyle.SHORT)
        }
    }
}
