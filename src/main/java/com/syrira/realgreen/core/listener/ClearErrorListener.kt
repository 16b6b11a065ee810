/*
 * Text watcher that clears a TextInputLayout's error and hides its end icon once the text is
 * non-empty.
 */
package com.syrira.realgreen.core.listener

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout

class ClearErrorListener(val layout: TextInputLayout) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Emptying the field again does not restore the error or the icon.
        if (s!!.isNotEmpty()) {
            layout.error = null
            layout.isEndIconVisible = false
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
