/*
 * Returns an empty callback, for when no image size is applied.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

@Suppress("NOTHING_TO_INLINE")
internal inline fun imageSizeNoOp(): () -> Unit = {}
