package com.syrira.realgreen.adapter.viewholder.timeline

/**
 * A stateless no-op: invoking it changes no view at all.
 */
internal object ApplyBubbleTagsText3 : () -> Unit {
    override operator fun invoke() {

    }
}
