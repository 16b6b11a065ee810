/*
 * Shows a bottom sheet that lists DialogInformation entries under a header with the first entry's
 * name and circular profile image. Callers build it through create(), which stores the list and a
 * type code in the fragment arguments. onCreateView reads them back, inflates the binding and runs
 * init(), which hands both values to a DialogAdapter on the RecyclerView. The sheet dismisses
 * itself whenever the fragment pauses.
 */
package com.syrira.realgreen.finddoctor.presentation.profile.ui.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syrira.realgreen.core.adapter.decorator.DividerItemDecoration
import com.syrira.realgreen.core.util.DataBindingAdapters
import com.syrira.realgreen.core.util.imageloader.ImageLoader
import com.syrira.realgreen.finddoctor.R
import com.syrira.realgreen.finddoctor.adapter.DialogAdapter
import com.syrira.realgreen.finddoctor.databinding.ViewPhrDialogBinding
import com.syrira.realgreen.finddoctor.model.DialogInformation

import java.io.Serializable

class BottomSheetPhrDialog : BottomSheetDialogFragment() {
    private lateinit var binding: ViewPhrDialogBinding
    /**
     * Type code passed to DialogAdapter; it stays 0 when the bundle has no DIALOG_TYPE_KEY, since
     * getInt defaults to 0.
     */
    private var type = 0
    private lateinit var data : List<DialogInformation>
    companion object {

        const val DIALOG_INFORMATION_KEY = "LIST_DIALOG_INFORMATION"
        const val DIALOG_TYPE_KEY = "TYPE_DIALOG_INFORMATION"

        //create the dialog with its list of information and type
        fun create(lstDialogInformation:List<DialogInformation>, type:Int): BottomSheetPhrDialog {
            val bottomSheetPhrDialog = BottomSheetPhrDialog()

            val bundle = Bundle()

            // Fragment arguments are restored when the fragment is recreated, so the list is
            // stored as a Serializable and the type as an int.
            bundle.putSerializable(DIALOG_INFORMATION_KEY, lstDialogInformation as Serializable)
            bundle.putInt(DIALOG_TYPE_KEY, type)
            bottomSheetPhrDialog.arguments = bundle

            return bottomSheetPhrDialog
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //get arguments (lstDialogInformation and type)
        data = arguments!!.getSerializable(DIALOG_INFORMATION_KEY) as List<DialogInformation>
        // Both reads rely on arguments being set, so the fragment must come from create(); with a
        // bare constructor, arguments is null and the !! throws.
        type = arguments!!.getInt(DIALOG_TYPE_KEY)
        //binding views
        binding = DataBindingUtil.inflate(inflater, R.layout.view_phr_dialog, container, false)

       //init
        init()

        return binding.root
    }

    /**
     * Dismissing before the superclass pause means the sheet is gone when the host resumes, rather
     * than being shown again.
     */
    override fun onPause() {
        //calling to dismiss current fragment
        dismiss()
        super.onPause()
    }
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        //setting the content view of the dialog
        val contentView = View.inflate(context, R.layout.view_phr_dialog, null)
        dialog.setContentView(contentView)

    }
    private fun init(){

        //init list of dialog information
        binding.rcPhrDialog.addItemDecoration(
            DividerItemDecoration(context)
        )

        binding.rcPhrDialog.layoutManager = LinearLayoutManager(context).apply {
            this.orientation = RecyclerView.VERTICAL
        }
        // The adapter receives the full list, including the first entry that also fills the header
        // below.
        binding.rcPhrDialog.adapter = DialogAdapter(type, data)
        //load image with default and error image
        binding.doctorName.text = data[0].name
        // ic_tofu_doctor is both the placeholder and the error image, and the loaded image is
        // cropped to a circle.
        DataBindingAdapters.setImageUrl(binding.doctorImage, data[0].profileImage,R.drawable.ic_tofu_doctor, R.drawable.ic_tofu_doctor, ImageLoader.Transformation.CIRCLE)

        }

    }
