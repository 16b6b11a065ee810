/*
 * Returns an empty callback, for when no menu action fallback runs.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

@Suppress("NOTHING_TO_INLINE")
internal inline fun menuActionFallbackNoOp(): () -> Unit = {}
