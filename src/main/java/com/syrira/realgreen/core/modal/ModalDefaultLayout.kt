/*
 * Default modal layout that inflates the modal container layout and exposes its frame for injected
 * content.
 */
package com.syrira.realgreen.core.modal

import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.databinding.ModalContainerFragmentBinding

/**
 * The default implementation for contents that are presented as modal
 */
class ModalDefaultLayout @JvmOverloads constructor(
        override val layoutResId: Int = R.layout.modal_container_fragment
) : ModalLayout {

    /**
     * Set by onInflate, so requireModalContainer throws if it is called before inflation has run.
     */
    private lateinit var modalLayoutBinding: ModalContainerFragmentBinding

    override fun onInflate(binding: ViewDataBinding) {
        // The cast fails unless layoutResId names a layout with this binding class.
        modalLayoutBinding = binding as ModalContainerFragmentBinding
    }

    override fun requireModalContainer(): FrameLayout {
        return modalLayoutBinding.modalContainer
    }
}
