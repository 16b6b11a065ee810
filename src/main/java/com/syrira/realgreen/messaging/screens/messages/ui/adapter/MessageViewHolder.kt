/*
 * Fills one message row from a MessageDAO: its text, sent time, forwarding header, delivery status
 * icon and attachment cards. bind must run before setDeliveryStatus, because the status is worked
 * out from the stored model. listener must be set before any tap, since every click handler here
 * forwards to it. Row layouts differ, so the status image and the attachments holder may be
 * absent. Both are looked up as nullable and skipped when missing.
 */
package com.syrira.realgreen.messaging.screens.messages.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.core.tool.HtmlTool
import com.syrira.realgreen.core.util.setImageUrl
import com.syrira.realgreen.core.util.TextViewLinksImprover
import com.syrira.realgreen.core.util.imageloader.ImageLoader
import com.syrira.realgreen.core.util.localization.DateLocalizer
import com.syrira.realgreen.core.util.localization.TimeStyle
import com.syrira.realgreen.messaging.R
import com.syrira.realgreen.messaging.data.AttachmentsDAO
import com.syrira.realgreen.messaging.data.MessageDAO
import com.syrira.realgreen.messaging.util.AUTO_RESPONSE_MESSAGE_REFERENCE

class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
  private val textView = itemView.findViewById<TextView>(R.id.item_message_text)
  private val timeView = itemView.findViewById<TextView>(R.id.item_message_time)
  /**
   * Null in layouts without a status image; every use goes through a safe call, so status calls
   * then do nothing.
   */
  private val statusView = itemView.findViewById<ImageView?>(R.id.item_message_status)

  /**
   * Kept from the last bind for setDeliveryStatus; reading it before the first bind throws.
   */
  lateinit var model: MessageDAO

  lateinit var listener: MessageAdapterDelegate


  fun bind(model: MessageDAO) {
    this.model = model

    // Set on every bind because a recycled row may still show the previous message's text.
    textView.visibility = if (model.textContent != null) View.VISIBLE else View.GONE

    model.textContent?.let { messageText ->
      val textToDisplay = if (model.isForwardMessage) "\"$messageText\"" else messageText
      val text = HtmlTool.fromHtml(textToDisplay)
      TextViewLinksImprover.setTextWithProperSpans(textView, text)
      textView.setOnClickListener { listener.onMessageClick(model) }
    }

    // No time is shown when the sent time is 0 or the reference is -1.
    if (model.sentDt == 0L || model.reference == -1) {
      timeView.visibility = View.GONE
    } else {
      timeView.visibility = View.VISIBLE
      var timeString = DateLocalizer.formatTime(model.sentDt, TimeStyle.SHORT)
      // Reference -2 marks an automatic response
      if (model.reference == AUTO_RESPONSE_MESSAGE_REFERENCE) {
        // The label string takes the formatted time as its format argument.
        timeString = itemView.context.getString(R.string.messaging_auto_response_label, timeString)
      }
      timeView.text = timeString
    }

    if (model.isForwardMessage) {
      // Only forward rows need these views; other rows never look them up.
      itemView.findViewById<ImageView>(R.id.item_message_topic_icon).setImageUrl(
          url = model.forwardIcon,
          defaultSrc = R.drawable.ic_tofu_avatar_doctor,
          fallbackSrc = R.drawable.ic_tofu_avatar_doctor,
          transformation = ImageLoader.Transformation.CIRCLE)

      itemView.setOnClickListener { listener.onMessageClick(model) }
      val titleText = itemView.findViewById<TextView>(R.id.item_message_topic_name)
      titleText.text = model.forwardTitle

      val forwardingTextView = itemView.findViewById<TextView>(R.id.item_message_topic_forward_text)
      // A non-blank forwardText goes into the forward-message label; otherwise the label names the
      // sender through forwardTitle.
      forwardingTextView.text =
          if (model.forwardText.isNotBlank()) {
            itemView.context.getString(R.string.messaging_forward_message_label, model.forwardText)
          } else {
            itemView.context.getString(R.string.messaging_forward_from_label, model.forwardTitle)
          }
    }
  }

  fun clearDeliveryStatus() {
    statusView?.visibility = View.GONE
  }

  /**
   * A message counts as read when its reference is at or below the given reference: with 15,
   * reference 12 gets the read icon and 16 gets the sent icon.
   */
  fun setDeliveryStatus(lastSeenMessageReferenceOfOtherUser: Int) {
    statusView?.visibility = View.VISIBLE

    statusView?.setImageResource(
        if (model.reference <= lastSeenMessageReferenceOfOtherUser) {
          R.drawable.ic_messaging_status_read
        } else {
          R.drawable.ic_messaging_status_sent
        })
  }

  /**
   * Rebuilds the attachment cards; layouts without the holder are left untouched.
   */
  fun addAttachments(messageAttachments: List<AttachmentsDAO>?) {
    val linearLayoutCompat =
        itemView.findViewById<LinearLayoutCompat?>(
            R.id.item_message_attachments_holder)
    if (linearLayoutCompat != null) {
      // Clears cards left over from an earlier binding of this recycled row; a null list leaves
      // the holder empty.
      linearLayoutCompat.removeAllViewsInLayout()

      messageAttachments?.apply {
        for (attachment in this) {
          val view =
              LayoutInflater.from(linearLayoutCompat.context)
                  .inflate(R.layout.messaging_item_article, linearLayoutCompat, false)

          view?.let {
            it.findViewById<ImageView>(R.id.article_image).setImageUrl(
                url = attachment.thumbnail,
                defaultSrc = R.drawable.ic_tofu_image_thumbnail_placeholder,
                fallbackSrc = R.drawable.ic_tofu_image_thumbnail_placeholder)

            view.setOnClickListener { listener.onAttachmentClick(attachment) }

            it.findViewById<ImageView>(R.id.article_icon)
                .setImageResource(
                    when (attachment.type) {
                      "ARTICLE" -> R.drawable.ic_tofu_card_article
                      "VIDEO" -> R.drawable.ic_tofu_card_video
                      else -> R.drawable.ic_tofu_card_slides
                    })

            it.findViewById<TextView>(R.id.article_title).text = attachment.title

            // The raw type string is shown as the card's label.
            it.findViewById<TextView>(R.id.article_type).text = attachment.type

            linearLayoutCompat.addView(it)
          }
        }
      }
    }
  }
}
