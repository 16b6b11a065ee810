/*
 * Inflates and binds one row of the places list. Each row shows a circular icon, the place name,
 * and a subtitle that joins the vicinity with a formatted distance. A tap forwards the bound place
 * to the adapter's listener.
 */
package com.syrira.realgreen.core.content.place

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisavio.models.content.MapPlace
import com.syrira.realgreen.core.databinding.PlaceItemViewBinding
import com.syrira.realgreen.core.util.imageloader.ImageLoader
import com.syrira.realgreen.core.util.imageloader.LoadDestination

class PlacesViewHolder (val holder: PlaceItemViewBinding) : RecyclerView.ViewHolder(holder.root) {

    companion object {
        private const val SEPARATOR = " - "

        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): PlacesViewHolder {
            return PlacesViewHolder(
                holder = PlaceItemViewBinding.inflate(inflater, parent, false))
        }
    }

    fun onBind(place: MapPlace, listener: PlacesAdapter.OnPlaceClickListener) {
        holder.apply {
            // The place icon is cropped to a circle without scaling, and the same fallback
            // drawable is passed for both drawable arguments.
            ImageLoader.setImageUrl(
                LoadDestination.wrap(image), place.icon, com.syrira.realgreen.core.R.drawable.ic_tofu_syrira_compact_circle,
                com.syrira.realgreen.core.R.drawable.ic_tofu_syrira_compact_circle, ImageLoader.Transformation.CIRCLE,
                ImageLoader.PicassoImageScale.NO_SCALING)
            titleText.text = place.name
            // For example, vicinity "Main St" becomes "Main St - " followed by the
            // places_distance_in_miles string formatted with place.distance.
            subTitleText.text = place.vicinity + SEPARATOR +
                    root.context.getString(com.syrira.realgreen.core.R.string.places_distance_in_miles, place.distance)
            // The listener is set again on every bind, so a recycled row reports its current place
            // and not an earlier one.
            placeView.setOnClickListener { listener.onPlaceClick(place) }
        }
    }

}
