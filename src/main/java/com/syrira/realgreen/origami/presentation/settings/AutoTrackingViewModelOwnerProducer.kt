/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every call.
 */
package com.syrira.realgreen.origami.presentation.settings

import androidx.fragment.app.Fragment

class AutoTrackingViewModelOwnerProducer(
    val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
