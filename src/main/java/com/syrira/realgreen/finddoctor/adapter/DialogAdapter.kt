/*
 * Lists DialogInformation entries in one of two row styles, chosen for the whole list by
 * typeDialog when the adapter is built. CALL_DIALOG_TYPE rows take phone data and use
 * CallDialogViewHolder, while DIRECTION_DIALOG_TYPE rows take address data and use
 * DirectionDialogViewHolder. The viewType argument is never read, so every row shares one holder
 * type and the casts in onBindViewHolder always match what onCreateViewHolder built.
 */
package com.syrira.realgreen.finddoctor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syrira.realgreen.finddoctor.R
import com.syrira.realgreen.finddoctor.model.DialogInformation

class DialogAdapter(private var typeDialog: Int, private var listDialogInformation: List<DialogInformation>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val CALL_DIALOG_TYPE = 1
        const val DIRECTION_DIALOG_TYPE = 2
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (typeDialog) {
            CALL_DIALOG_TYPE -> {
                CallDialogViewHolder.create(inflater, parent)
            }
            DIRECTION_DIALOG_TYPE -> {
                DirectionDialogViewHolder.create(inflater, parent)
            }
            else -> {
                // Any other typeDialog fails here, when the first row is created and before any
                // binding happens.
                throw Exception("Unknown dialog type [$typeDialog]")
            }
        }
    }

    override fun getItemCount(): Int = listDialogInformation.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        val dialogInformation = listDialogInformation[pos]
        // For a primary entry, a space and the primary_dialog string are added after the location
        // name, so "Main" becomes "Main", then " ", then that label. A non-primary entry keeps the
        // bare name.
        val textPrimary = if (dialogInformation.isPrimary)
            " ${viewHolder.itemView.context.getString(R.string.primary_dialog)}" else ""
        when (typeDialog) {
            CALL_DIALOG_TYPE -> {
                // Each !! throws NullPointerException when the phone entry lacks a location name,
                // number or practice name. The direction branch applies the same rule to all six
                // address fields.
                val phone = dialogInformation.phone
                (viewHolder as CallDialogViewHolder).onBind(
                    "${phone.locationName!!}$textPrimary",
                    phone.phoneNumber!!,
                    phone.praticeName!!
                )
            }

            DIRECTION_DIALOG_TYPE -> {
                val address = dialogInformation.address
                (viewHolder as DirectionDialogViewHolder).onBind(
                    "${address.locationName!!}$textPrimary", address.street!!,
                    address.city!!, address.lat!!, address.long!!, address.stateZip!!
                )
            }
        }
    }
}
