/*
 * Bottom sheet that lists avatar actions and passes the one the user taps to the listener given at
 * construction. It is its own adapter listener: a tap reaches onItemClick, which forwards the
 * option and then dismisses the sheet. The list is built from the arguments bundle, so instances
 * should come from create, which fills that bundle. The sheet also dismisses itself whenever it is
 * paused.
 */
package com.syrira.realgreen.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.adapter.AvatarOptionsAdapter
import com.syrira.realgreen.core.databinding.AvatarChangeBottomSheetBinding
import com.syrira.realgreen.core.listener.AvatarOptionsClickListener
import com.syrira.realgreen.core.model.AvatarOption

class ChangeAvatarBottomSheetFragment(private val optionsClickListener: AvatarOptionsClickListener) :
    BottomSheetDialogFragment(), AvatarOptionsClickListener {

    private lateinit var binding: AvatarChangeBottomSheetBinding
    private lateinit var avatarOptionsAdapter: AvatarOptionsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.avatar_change_bottom_sheet,
            container,
            false
        )

        init()
        return binding.root
    }

    override fun onPause() {
        dismissDialog()
        super.onPause()
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        dialog.setContentView(View.inflate(context, R.layout.avatar_change_bottom_sheet, null))
    }

    /**
     * Runs from onCreateView after binding is assigned, since it reaches the RecyclerView through
     * binding.
     */
    private fun init() {
        avatarOptionsAdapter = AvatarOptionsAdapter(this, makeOptionsList())
        binding.avatarOptions.layoutManager =  LinearLayoutManager(requireContext())
        binding.avatarOptions.adapter = avatarOptionsAdapter
    }

    private fun dismissDialog() {
        dismiss()
    }

    override fun onItemClick(option: AvatarOption) {
        optionsClickListener.onItemClick(option)
        dismissDialog()
    }

    private fun makeOptionsList(): ArrayList<AvatarOption> {
        val avatarOptions = arrayListOf<AvatarOption>()
        // The !! makes a missing arguments bundle throw, so the fragment must have arguments. When
        // the flag is true the remove option leads the list: true gives four rows and false gives
        // three.
        if (arguments?.getBoolean(SHOW_REMOVE_PHOTO)!!) {
            avatarOptions.add(AvatarOption.REMOVE_PROFILE_PHOTO)
        }

        // These three options always follow, in this order, with cancel last.
        avatarOptions.addAll(
            listOf(
                AvatarOption.CHOOSE_FROM_LIBRARY,
                AvatarOption.TAKE_PHOTO,
                AvatarOption.CANCEL
            )
        )

        return avatarOptions
    }

    companion object {
        const val SHOW_REMOVE_PHOTO = "show_remove_photo"

        /**
         * The listener is passed through the constructor, while the flag travels in the arguments
         * under SHOW_REMOVE_PHOTO.
         */
        fun create(listener: AvatarOptionsClickListener, showRemovePhoto: Boolean): ChangeAvatarBottomSheetFragment {
            return ChangeAvatarBottomSheetFragment(listener)
                .apply {
                    arguments = bundleOf(SHOW_REMOVE_PHOTO to showRemovePhoto)
                }
        }
    }
}
