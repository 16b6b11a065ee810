/*
 * Contract for modal layouts: inflate binds the layout from layoutResId and hands the binding to
 * onInflate, after which injectContent places views into the container it exposes.
 */
package com.syrira.realgreen.core.modal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

interface ModalLayout {
    @get:LayoutRes
    val layoutResId: Int

    fun inflate(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflated without attaching to the container; the caller attaches the returned root.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutResId, container, false)
        onInflate(binding)
        return binding.root
    }

    /**
     * Injects contents into modal container.
     */
    fun injectContent(v: View) {
        requireModalContainer().apply {
            // Content fills the container in both dimensions.
            addView(v, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ))
        }
    }

    fun onInflate(binding: ViewDataBinding)

    fun requireModalContainer(): FrameLayout
}
