/*
 * Adapts a list of Practice objects for a RecyclerView. It creates a DoctorLocationsItemHolder for
 * each row and binds the Practice at that position to it, using a single view type.
 */
package com.syrira.realgreen.finddoctor.presentation.locations

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisavio.models.healthprovider.Practice

class DoctorLocationsAdapter(private var practices: List<Practice>? = listOf()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the most recently created holder, and each onCreateViewHolder call replaces it.
     */
    private var viewHolder: RecyclerView.ViewHolder? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        viewHolder = DoctorLocationsItemHolder.create(inflater, parent)
        return viewHolder!!
    }

    override fun getItemCount(): Int {
        return practices!!.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates DoctorLocationsItemHolder
     * instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DoctorLocationsItemHolder).onBind(practices!![position])
    }
}
