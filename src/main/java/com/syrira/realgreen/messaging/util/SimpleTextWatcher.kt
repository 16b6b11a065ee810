/*
 * Gives all three TextWatcher callbacks empty defaults, so an implementer overrides only the
 * callbacks it needs.
 */
package com.syrira.realgreen.messaging.util

import android.text.Editable
import android.text.TextWatcher

interface SimpleTextWatcher : TextWatcher {
    override fun afterTextChanged(s: Editable) {}
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
