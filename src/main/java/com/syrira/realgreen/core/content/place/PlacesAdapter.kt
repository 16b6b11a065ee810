/*
 * Shows a fixed list of map places in a RecyclerView. Each row gets its own PlacesViewHolder, and
 * each bind passes the item together with one shared listener that receives the tapped place.
 */
package com.syrira.realgreen.core.content.place

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisavio.models.content.MapPlace

class PlacesAdapter(val list: List<MapPlace>, val listener: OnPlaceClickListener) :
    RecyclerView.Adapter<PlacesViewHolder>() {

    interface OnPlaceClickListener {
        fun onPlaceClick(place: MapPlace)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlacesViewHolder {
        return PlacesViewHolder.create(
            inflater = LayoutInflater.from(parent.context),
            parent = parent)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: PlacesViewHolder, position: Int) {
        // Position indexes the list directly, so the list must not change without the adapter
        // being notified.
        holder.onBind(list[position], listener)
    }
}
