/*
 * Attaches a SingleClickListener with its default 1000 ms interval to a view.
 */
@file:JvmName("SingleClickListenerKt")

package com.syrira.realgreen.core.util

import android.view.View

fun View.setSingleClickListener(onSafeClick: (View) -> Unit) {
    setOnClickListener(SingleClickListener { onSafeClick(it) })
}
