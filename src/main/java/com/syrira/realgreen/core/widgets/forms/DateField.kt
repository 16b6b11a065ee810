/*
 * A FrameLayout form field that holds an optional Joda DateTime picked through a dialog. Each
 * constructor inflates the same layout. When the context is a FragmentActivity, each constructor
 * also wires the input so that a tap opens ViewUtil's picker, and the picker's result goes through
 * the dateTime setter. That setter is the one place that keeps internalDateTime, the shown text,
 * the valid flag and the onValid/onInvalid callbacks in step. The value and valid properties serve
 * the Field contract, and disable and enable switch this view and its children together.
 */
package com.syrira.realgreen.core.widgets.forms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.util.localization.DateLocalizer
import com.syrira.realgreen.core.util.localization.DateStyle
import com.syrira.realgreen.core.util.setChildrenEnabledValue
import com.syrira.realgreen.tool.ViewUtil
import org.joda.time.DateTime
import java.util.TimeZone

class DateField: FrameLayout, Field<DateTime> {
    /**
     * When the context is not a FragmentActivity, no listeners are set, so tapping the field opens
     * nothing.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.widget_field_date, this, true)
        (context as? FragmentActivity)?.also { activity ->
            dateInput.setOnClickListener {
                // The dialog opens on the current date, which may be null, and a chosen date goes
                // through the dateTime setter rather than straight into internalDateTime.
                ViewUtil.displayBirthdayPickerDialog(activity, internalDateTime) {
                    dateTime = it
                    null
                }
            }
            // The listener returns true, so the EditText's own touch handling never runs. A tap
            // only opens the dialog on ACTION_UP and does not focus the text or edit it.
            dateInput.setOnTouchListener(object : OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    if (event.action == MotionEvent.ACTION_UP) {
                        dateInput.performClick()
                    }
                    return true
                }
            })
        }
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.widget_field_date, this, true)
        (context as? FragmentActivity)?.also { activity ->
            dateInput.setOnClickListener {
                ViewUtil.displayBirthdayPickerDialog(activity, internalDateTime) {
                    dateTime = it
                    null
                }
            }
            dateInput.setOnTouchListener(object : OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    if (event.action == MotionEvent.ACTION_UP) {
                        dateInput.performClick()
                    }
                    return true
                }
            })
        }
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {

        LayoutInflater.from(context).inflate(R.layout.widget_field_date, this, true)
        (context as? FragmentActivity)?.also { activity ->
            dateInput.setOnClickListener {
                ViewUtil.displayBirthdayPickerDialog(activity, internalDateTime) {
                    dateTime = it
                    null
                }
            }
            dateInput.setOnTouchListener(object : OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    if (event.action == MotionEvent.ACTION_UP) {
                        dateInput.performClick()
                    }
                    return true
                }
            })
        }
    }

    /**
     * This lookup is lazy, so it must not run before the inflate call in the constructors. Each
     * constructor inflates before touching dateInput.
     */
    val dateInput by lazy { findViewById<TextInputEditText>(R.id.dateInput) }

    val container by lazy { findViewById<TextInputLayout>(R.id.container) }

    /**
     * The hint is kept here and also pushed to the input. Setting it before inflation would fail,
     * but the constructors inflate first.
     */
    var hint = ""
        set(value) {
            field = value
            dateInput.hint = value
        }

    override var onValid: (() -> Unit)? = null
    override var onInvalid: (() -> Unit)? = null

    private var validInternalValue = false
    /**
     * Only the dateTime setter writes this, so the text and the valid flag always match it.
     */
    private var internalDateTime: DateTime? = null

    /**
     * Setting null marks the field invalid, calls onInvalid and clears the text.
     */
    var dateTime: DateTime?
        get() = internalDateTime
        set(value) {
            internalDateTime = value
            if (value == null) {
                validInternalValue = false
                onInvalid?.invoke()
                dateInput.setText("")
            } else {
                // The text is formatted in GMT, so it shows the instant's GMT calendar date
                // whatever the device zone is.
                val timeZone = TimeZone.getTimeZone("GMT")
                dateInput.setText(
                    DateLocalizer.formatDate(value, DateStyle.MEDIUM, timeZone)
                )
                // The flag is set before onValid runs, so a callback reading valid sees true.
                validInternalValue = true
                onValid?.invoke()
                // Only the non-null branch clears the container error, so setting null leaves any
                // error shown.
                container.error = null
            }
        }

    /**
     * Each read builds a new DateTime from internalDateTime, even when no date has been set.
     */
    override val value: DateTime
        get() = DateTime(internalDateTime)
    override val valid: Boolean
        get() = validInternalValue

    /**
     * Both this view and its children are switched, so the inner input stops taking taps too.
     */
    override fun disable() {
        isEnabled = false
        setChildrenEnabledValue(false)
    }
    override fun enable() {
        isEnabled = true
        setChildrenEnabledValue(true)
    }
}
