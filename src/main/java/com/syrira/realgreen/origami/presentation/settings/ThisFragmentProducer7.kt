package com.syrira.realgreen.origami.presentation.settings

import androidx.fragment.app.Fragment

/**
 * Returns the wrapped fragment on each call, never a new one.
 */
class ThisFragmentProducer7(
    val thisViewModels: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
