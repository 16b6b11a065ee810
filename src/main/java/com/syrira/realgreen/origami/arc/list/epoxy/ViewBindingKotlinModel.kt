package com.syrira.realgreen.origami.arc.list.epoxy

import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.EpoxyModel

/**
 * An Epoxy model inflated from [layoutRes] whose row is bound through the layout's binding class:
 * subclasses write [bind] on the binding. The binding is created once per view and kept on it, so
 * a recycled view reuses its binding.
 */
abstract class ViewBindingKotlinModel<T : ViewDataBinding>(
    @LayoutRes private val layoutRes: Int
) : EpoxyModel<View>() {

    abstract fun T.bind()

    override fun bind(view: View) {
        val binding: T = DataBindingUtil.getBinding(view) ?: DataBindingUtil.bind(view)!!
        binding.bind()
    }

    override fun getDefaultLayout() = layoutRes
}
