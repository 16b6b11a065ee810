/*
 * Does nothing when invoked, leaving the background image fit unchanged.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

internal object BackgroundImageFitNoOp : () -> Unit {
    override operator fun invoke() {

    }
}
