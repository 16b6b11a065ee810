/*
 * Does nothing when invoked, leaving the background image untouched.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

internal object BackgroundImageUrlNoOp : () -> Unit {
    override operator fun invoke() {

    }
}
