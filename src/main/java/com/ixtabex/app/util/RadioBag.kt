/*
 * Lets RadioButtons registered through addView act as one radio group, even when they have no
 * common parent. Every button shares childListener, which unchecks the previous selection, stores
 * the new id in checkedId and then tells the outside listener.
 */
package com.ixtabex.app.util

import android.widget.CompoundButton
import android.widget.RadioButton

class RadioBag {

    /**
     * Set while childListener unchecks the old button, so that nested change event returns early
     * instead of clearing checkedId.
     */
    private var mProtectCheckedChange: Boolean = false
    var checkedId = NO_ID
        set(value) {
            // Checking the button runs childListener first, which unchecks the old button while
            // field still holds the old id.
            findViewById(value)?.isChecked = true
            field = value
        }
    private val radioButtons = HashSet<RadioButton>()
    var listener: OnCheckedChangeListener? = null

    private val childListener = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, checked: Boolean) {
            if (mProtectCheckedChange)
                return

            if (checked) {
                findViewById(checkedId)?.apply {
                    mProtectCheckedChange = true
                    isChecked = false
                    mProtectCheckedChange = false
                }
                checkedId = buttonView.id
            } else {
                // Unchecking the current button leaves nothing selected, so NO_ID is reported.
                checkedId = NO_ID
            }
            listener?.onCheckedChange(checkedId)
        }
    }

    fun addView(radioButton: RadioButton) {
        radioButtons.add(radioButton)
        radioButton.setOnCheckedChangeListener(childListener)
    }

    fun removeView(radioButton: RadioButton) {
        radioButtons.remove(radioButton)
        radioButton.setOnCheckedChangeListener(null)
    }

    fun clearCheck() {
        if (checkedId != NO_ID) {
            // This only unchecks the button, and childListener then sets NO_ID and notifies
            // listener.
            findViewById(checkedId)?.isChecked = false
        }
    }

    fun findViewById(viewId: Int): RadioButton? {
        // Scans every registered button, and if ids repeat, the first one in set iteration order
        // wins.
        return radioButtons.firstOrNull {
            it.id == viewId
        }

    }

    interface OnCheckedChangeListener {
        fun onCheckedChange(checkedId: Int)
    }

    companion object {
        const val NO_ID = -1
    }
}
