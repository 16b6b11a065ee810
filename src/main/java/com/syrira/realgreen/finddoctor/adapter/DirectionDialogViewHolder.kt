/*
 * Shows one provider address row in a location dialog list and opens that place on a map when the
 * row is tapped. create inflates the row layout through data binding. onBind fills the texts and
 * stores the name and coordinates. The click listener, set once at construction, reads those
 * stored values, so onBind must run before any click.
 */
package com.syrira.realgreen.finddoctor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.finddoctor.R
import com.syrira.realgreen.finddoctor.databinding.ItemLocationDialogBinding
import com.syrira.realgreen.finddoctor.presentation.profile.DoctorProfileUtil

/**
 * View Holder to inflate the dialog for provider addresses
 */
class DirectionDialogViewHolder(
    private val bindingDirection: ItemLocationDialogBinding
) :
    RecyclerView.ViewHolder(bindingDirection.root), View.OnClickListener {
    companion object {
        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): DirectionDialogViewHolder {
            // attachToParent is false because the RecyclerView adds the row view itself.
            val binding = DataBindingUtil.inflate<ItemLocationDialogBinding>(
                inflater,
                R.layout.item_location_dialog,
                parent,
                false
            )
            return DirectionDialogViewHolder(binding)
        }

    }

    /**
     * These lateinit fields are only set in onBind, so a click before binding throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var locationDirection: String
    private lateinit var latitude: String
    private lateinit var longitude: String

    init {
        // The listener is set once per holder, so a reused holder just picks up the new values
        // from its next onBind.
        bindingDirection.locationDialogView.setOnClickListener(this)
    }

    /**
     * Opens the bound address location on the map
     */
    override fun onClick(v: View?) {
        DoctorProfileUtil.goToMap(latitude, longitude, locationDirection, itemView.context)
    }

    /**
     * Shows the address texts and keeps the location used by the click
     */
    fun onBind(
        locationName: String,
        street: String,
        city: String,
        lat: String,
        long: String,
        stateZip: String
    ) {
        bindingDirection.locationPhrTxt.setText(locationName)
        bindingDirection.streetPhrTxt.setText(street)
        // For example, city "Springfield" and stateZip "IL 62701" give "Springfield, IL 62701".
        bindingDirection.cityPhrTxt.text = ("$city, $stateZip")
        this.locationDirection = locationName
        this.latitude = lat
        this.longitude = long
    }
}
