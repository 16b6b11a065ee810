/*
 * A RecyclerView view holder that shows one practice as a row, with its name and its address if it
 * has one, and opens that practice's location details when the row is tapped. The create factory
 * inflates the row through data binding, and onBind stores the practice and fills the views.
 * onClick reads the stored practice, so onBind must run before any tap.
 */
package com.syrira.realgreen.finddoctor.presentation.locations

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brisavio.models.healthprovider.Practice
import com.syrira.realgreen.finddoctor.FindDoctorNavigator
import com.syrira.realgreen.finddoctor.R
import com.syrira.realgreen.finddoctor.databinding.ItemDoctorLocationBinding
import com.syrira.realgreen.finddoctor.presentation.profile.DoctorProfileUtil

class DoctorLocationsItemHolder private constructor(private val binding: ItemDoctorLocationBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    private var practice: Practice? = null
    private val context: Context
        get() = itemView.context

    fun onBind(practice: Practice) {
        this.practice = practice
        binding.locationTitle.text = practice.name
        // Holders are reused for other rows, so visibility is set in both branches. This way a row
        // left GONE by a practice without a location shows its address again on the next bind.
        practice.location?.apply {
            binding.locationDetails.text = DoctorProfileUtil.getAddressAfterReformatted(this)
            binding.locationDetails.visibility = View.VISIBLE
        } ?: run {
            binding.locationDetails.visibility = View.GONE
        }
        binding.locationRow.setOnClickListener(this)
        // Applies the binding changes at once rather than on the next frame, so the row is
        // measured with its final text.
        binding.executePendingBindings()
    }

    override fun onClick(v: View) {
        // Casts the item view's context to an Activity, which the navigator takes as its starting
        // point.
        val activity = context as Activity
        FindDoctorNavigator.toDoctorLocationDetails(activity, practice!!)
    }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): DoctorLocationsItemHolder {
            // Passes false for attach because the RecyclerView adds the holder's view to the
            // parent itself.
            val binding = DataBindingUtil.inflate<ItemDoctorLocationBinding>(inflater, R.layout.item_doctor_location, parent, false)
            return DoctorLocationsItemHolder(binding)
        }
    }
}
