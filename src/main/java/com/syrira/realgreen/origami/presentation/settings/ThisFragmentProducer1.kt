package com.syrira.realgreen.origami.presentation.settings

import androidx.fragment.app.Fragment

/**
 * Always returns the one fragment it was built with, unchanged.
 */
class ThisFragmentProducer1(
    val thisViewModels: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
