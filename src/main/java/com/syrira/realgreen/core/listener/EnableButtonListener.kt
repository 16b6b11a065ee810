/*
 * Text watcher that keeps a button enabled only while the watched text is non-empty.
 */
package com.syrira.realgreen.core.listener

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText

class EnableButtonListener(
    val editText: EditText,
    val button: Button
) : TextWatcher {
    /**
     * Applies the rule once at construction, so the button already matches any text present before
     * the first edit.
     */
    init {
        afterTextChanged(editText.text)
    }

    override fun afterTextChanged(s: Editable?) {
        button.isEnabled = !s.isNullOrEmpty()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
