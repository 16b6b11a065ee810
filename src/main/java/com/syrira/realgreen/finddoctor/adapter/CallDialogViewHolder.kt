/*
 * Shows one callable location as a row and, when tapped, asks the user to confirm a call before
 * dialing. onBind stores the practice name and phone number in lateinit fields that onClick reads
 * later. A holder must therefore be bound before it is clicked, because a click on an unbound
 * holder throws UninitializedPropertyAccessException.
 */
package com.syrira.realgreen.finddoctor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.syrira.realgreen.finddoctor.R
import com.syrira.realgreen.finddoctor.databinding.ItemCallingDialogBinding
import com.syrira.realgreen.finddoctor.presentation.profile.DoctorProfileUtil

class CallDialogViewHolder(private val bindingDialog: ItemCallingDialogBinding) :
    RecyclerView.ViewHolder(bindingDialog.root), View.OnClickListener {

    private lateinit var locationDialog: String
    private lateinit var phoneNumberDialog: String
    private lateinit var practiceNameDialog: String

    init {
        // The listener is registered once per holder. Because onClick reads the fields at click
        // time, a recycled holder dials whichever number was bound last.
        bindingDialog.callingDialogView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The title is the calling_dialog string formatted with the practice name, and the message
        // is the raw number. Only the positive button dials, through
        // DoctorProfileUtil.callToANumber; the negative button has no listener and simply closes
        // the dialog.
        MaterialAlertDialogBuilder(itemView.context)
            .setTitle(
                itemView.context.getString(
                    R.string.calling_dialog,
                    practiceNameDialog
                )
            )
            .setMessage(phoneNumberDialog)
            .setPositiveButton(R.string.btn_calling_dialog_button) { _, _ ->
                DoctorProfileUtil.callToANumber(
                    phoneNumberDialog,
                    itemView.context
                )
            }
            .setNegativeButton(R.string.btn_not_now_dialog, null)
            .show()
    }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): CallDialogViewHolder {
            // attachToParent is false because RecyclerView attaches item views itself.
            val binding: ItemCallingDialogBinding = DataBindingUtil.inflate(
                inflater, R.layout.item_calling_dialog, parent, false
            )

            return CallDialogViewHolder(binding)
        }
    }

    fun onBind(location: String, phoneNumber: String, practiceName: String) {
        bindingDialog.callingPhrTxt.text = location
        bindingDialog.callingPhonePhrTxt.text = phoneNumber
        phoneNumberDialog = phoneNumber
        locationDialog = location
        practiceNameDialog = practiceName
    }
}
