/*
 * Returns a callback that logs an error about malformed title text.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import com.syrira.realgreen.core.tool.L

@Suppress("NOTHING_TO_INLINE")
internal inline fun mcqTextErrorLog(): () -> Unit = { L.e("TAG", "incorrect title text formatToString") }
