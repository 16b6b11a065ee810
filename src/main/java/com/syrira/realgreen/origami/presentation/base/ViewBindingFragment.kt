/*
 * Base fragment that inflates a view binding through the subclass's initViewBinding, keeps it only
 * between onCreateView and onDestroyView, and exposes it as binding.
 */
package com.syrira.realgreen.origami.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.syrira.realgreen.core.base.EssentialFragment

abstract class ViewBindingFragment <VB: ViewBinding> : EssentialFragment() {

    private var _binding: VB? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    abstract fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    private fun provideViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        if (_binding == null) {
            _binding = initViewBinding(inflater, container)
        }
        return _binding!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return provideViewBinding(inflater, container).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding and its views are not kept once the view is destroyed, and the
        // next onCreateView inflates a fresh one.
        _binding = null
    }
}
