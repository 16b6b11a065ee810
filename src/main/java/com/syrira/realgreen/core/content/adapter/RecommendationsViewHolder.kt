/*
 * Holds one content card for a recommendation. Its binding is inflated without attaching to the
 * parent, and each bind fills in the thumbnail and title and wires the click.
 */
package com.syrira.realgreen.core.content.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brisavio.models.detailedcontent.Recommendation
import com.syrira.realgreen.core.databinding.CardContentBinding
import com.syrira.realgreen.core.util.DataBindingAdapters
import com.syrira.realgreen.core.util.imageloader.ImageLoader

class RecommendationsViewHolder(
  val holder: CardContentBinding
) : RecyclerView.ViewHolder(holder.root) {

  companion object {
    fun create(inflater: LayoutInflater, parent: ViewGroup) =
      RecommendationsViewHolder(CardContentBinding.inflate(inflater, parent, false))
  }

  fun onBind(item: Recommendation, listener: RecommendationsListener) {
    with(holder) {
      DataBindingAdapters.setImageUrl(view.thumbnailImageView, item.thumbnail, 0, 0, null, ImageLoader.PicassoImageScale.CENTER_CROP)
      view.titleTextView.text = item.title
      // The card's footer stays hidden; only the image and title are filled.
      footer.footer.visibility = View.GONE
      // The listener is replaced on every bind, so a recycled card reports the item it now shows.
      root.setOnClickListener { listener.onRecommendationClick(item) }
    }
  }
}
