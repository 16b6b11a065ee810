/*
 * Turns an optional MessagesAdapterModel into a RecyclerView list. The model supplies the count,
 * the message at each position, its attachments and the read marker. getItemViewType chooses a
 * layout for each message, and onCreateViewHolder inflates it into a MessageViewHolder wired to
 * the delegate. onBindViewHolder then fills that holder. Without a model the list is empty.
 */
package com.syrira.realgreen.messaging.screens.messages.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.messaging.R

/**
 * Adapts the messages of a [MessagesAdapterModel] to [MessageViewHolder]s.
 */
open class MessagesAdapter(private val delegate: MessageAdapterDelegate): RecyclerView.Adapter<RecyclerView.ViewHolder>() {


  /**
   * View type ids; TYPE_IMAGE and TYPE_FORWARD share the topic layout in onCreateViewHolder.
   */
  private companion object {
    const val TYPE_MINE = 0
    const val TYPE_NOT_MINE = 1
    const val TYPE_IMAGE = 2
    const val TYPE_FORWARD = 3
    const val TYPE_ATTACHMENT = 4
  }

  /**
   * Source of the messages shown. Setting it refreshes the whole list.
   */
  var adapterModel: MessagesAdapterModel? = null
    set(newValue) {
      field = newValue
      // Replacing the model redraws every row, with no per-item diff.
      notifyDataSetChanged()
    }

  /**
   * @return the number of messages to adapt
   */
  override fun getItemCount(): Int {
    return messagesCount
  }

  private val messagesCount: Int
    /**
     * @return the number of messages, or zero when there is no model
     */
    get() {
      var size = 0
      adapterModel?.apply { size = this.count }
      return size
    }

  /**
   * Uses the message reference as the item id, or -1 when there is no model.
   */
  override fun getItemId(position: Int): Long {
    return adapterModel?.getMessage(position)?.reference?.toLong() ?: -1
  }

  private fun isMessageMine(position: Int): Boolean {
    return adapterModel?.isMine(position) ?: false
  }

  override fun getItemViewType(position: Int): Int {
    val message = adapterModel?.getMessage(position)!!
    // Checks run in order and the first match wins: a TEXT message that has attachments and is
    // also forwarded gets TYPE_ATTACHMENT, and any non-TEXT message gets TYPE_IMAGE whatever else
    // it has.
    return if (message.messageType != "TEXT") {
        return TYPE_IMAGE
      } else if (message.hasAttachments) {
        return TYPE_ATTACHMENT
      } else if (message.isForwardMessage) {
        return TYPE_FORWARD
      } else if (message.senderType != "You") {
        // Here mine versus not mine follows senderType "You", while the delivery status in
        // onBindViewHolder uses the model's isMine instead.
        TYPE_NOT_MINE
      } else {
        TYPE_MINE
      }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val layout =
        when (viewType) {
          TYPE_MINE -> R.layout.messaging_item_message_mine
          TYPE_NOT_MINE -> R.layout.messaging_item_message_not_mine
          TYPE_ATTACHMENT -> R.layout.messaging_item_message_article
          else -> R.layout.messaging_item_message_topic
        }
    val itemView = LayoutInflater.from(parent.context)
            .inflate(layout, parent, false)
    // Every view type yields a MessageViewHolder, so the cast in onBindViewHolder holds.
    return MessageViewHolder(itemView).apply { listener = delegate }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val messageHolder = holder as MessageViewHolder
    adapterModel?.apply {
      messageHolder.bind(this.getMessage(position))
      // Attachments are looked up by the message's reference.
      messageHolder.addAttachments(this.getMessageAttachments(this.getMessage(position).reference))
      // Only rows the model reports as mine show a status; other rows have it hidden, which also
      // removes an icon left on a recycled row.
      if(isMessageMine(position)) {
        messageHolder.setDeliveryStatus(this.referenceIdOfFirstUnreadMessage)
      } else {
        messageHolder.clearDeliveryStatus()
      }
    }

  }
}
