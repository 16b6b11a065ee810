package com.syrira.realgreen.adapter.viewholder.timeline

/**
 * A stateless no-op: invoking it leaves the background image untouched.
 */
internal object ApplyBackgroundImageUrl3 : () -> Unit {
    override operator fun invoke() {

    }
}
