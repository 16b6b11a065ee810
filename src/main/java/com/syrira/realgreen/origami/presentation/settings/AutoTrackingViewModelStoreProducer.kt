/*
 * Resolves a ViewModelStore lazily: each call invokes the owner function again and returns that
 * owner's viewModelStore.
 */
package com.syrira.realgreen.origami.presentation.settings

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AutoTrackingViewModelStoreProducer(
    val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStore> {
    override fun invoke() = ownerProducer.invoke().viewModelStore
}
