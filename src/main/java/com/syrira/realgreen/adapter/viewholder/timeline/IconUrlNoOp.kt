/*
 * Returns an empty callback, for when no icon URL is applied.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

@Suppress("NOTHING_TO_INLINE")
internal inline fun iconUrlNoOp(): () -> Unit = {}
