/*
 * Returns an empty callback, for when no mask-to-view step is applied.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

@Suppress("NOTHING_TO_INLINE")
internal inline fun maskToViewNoOp(): () -> Unit = {}
