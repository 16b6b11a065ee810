/*
 * Onboarding date field that never takes typed input: a tap, the Enter key and gaining focus each
 * open a date picker. The picked date is stored in dateCalendar and shown as localized text.
 * setAttributes must run first: it sets the hint, attaches the error-clearing watcher and computes
 * the picker bounds. value formats the stored calendar, or returns empty while no text is shown.
 * Required-field and server errors go through setErrorInternal, which updates the layout and
 * pushes a validity flag to the current subscriber.
 */
package com.syrira.realgreen.screen.auth.onboarding.field

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.brisavio.models.onboarding.OnboardingError
import com.brisavio.utils.DateUtil
import com.google.common.base.Function
import com.syrira.realgreen.R
import com.syrira.realgreen.databinding.ViewOnboardingFieldDateBinding
import com.syrira.realgreen.core.util.localization.DateLocalizer
import com.syrira.realgreen.core.util.localization.DateStyle
import com.syrira.realgreen.messaging.util.SimpleTextWatcher
import com.syrira.realgreen.tool.AppDateUtil
import com.syrira.realgreen.tool.ViewUtil
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import org.joda.time.DateTime
import java.util.Calendar

class DateFieldView(val activity: AppCompatActivity) : FrameLayout(activity), FieldView {

    private val binding: ViewOnboardingFieldDateBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_onboarding_field_date, this, true)

    /**
     * The date the picker opens on; setupDateEditText replaces it with max, min or today.
     */
    private var dateCalendar: Calendar = AppDateUtil.todayCalendar

    private lateinit var attributes: DateFieldAttributes

    private var lastError: String? = null

    override val idAttribute: String
        get() = attributes.id ?: ""

    override fun setAttributes(fieldAttributes: GeneralFieldAttributes) {
        attributes = fieldAttributes as DateFieldAttributes
        binding.dateLayout.hint = attributes.label ?: ""
        binding.dateEditText.addTextChangedListener(textWatcher)
        setupDateEditText()
    }

    override val value: String
        get() {
            // Emptiness is judged by the visible text, not by dateCalendar, which always holds a
            // date; so before any pick the value is "".
            return if (binding.dateEditText.text.toString().isEmpty()) {
                ""
            } else {
                return DateUtil.toDefaultFormat(dateCalendar, AppDateUtil.gmt)
            }
        }

    override fun setRemoteError(error: OnboardingError) {
        setErrorInternal(error.description)
    }

    private var required: Boolean = false

    override fun setRequired(isRequired: Boolean) {
        required = isRequired
    }

    private var validationStateSubscriber: FlowableEmitter<in Boolean>? = null

    /**
     * Same contract as the checkbox: the latest subscriber replaces any earlier one and gets true
     * at once.
     */
    override fun registerForTextChangeAfterValidationError(): Flowable<Boolean> {
        return Flowable.create(FlowableOnSubscribe<Boolean> { subscriber ->
            validationStateSubscriber = subscriber
            subscriber.onNext(true)
        }, BackpressureStrategy.DROP)
    }

    override fun isValid(): Boolean {
        // Only emptiness is checked, and a failing check also shows the required message on the
        // layout.
        return if (required && value.isEmpty()) {
            setErrorInternal(resources.getString(R.string.onboarding_field_is_required))
            false
        } else {
            true
        }
    }

    private fun setErrorInternal(error: String?) {
        binding.dateLayout.error = error
        // Emits only when the error changes, so repeated identical errors send nothing.
        if (lastError != error) {
            lastError = error
            validationStateSubscriber?.onNext(error == null)
        }
    }

    /**
     * Any text change, including setText from the picker, clears the layout error.
     */
    private val textWatcher = object : SimpleTextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            setErrorInternal(null)
        }
    }

    private fun setupDateEditText() {
        val minCalendar = getMinCalendar()
        val maxCalendar = getMaxCalendar()

        dateCalendar = getDefaultCalendar(minCalendar, maxCalendar)

        binding.dateEditText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The bounds are computed once at setup and captured here; the cast holds because
                // the view is built from an AppCompatActivity.
                ViewUtil.displayDatePickerDialog(context as FragmentActivity, dateCalendar, minCalendar, maxCalendar, object : Function<DateTime, Void> {
                    override fun apply(newDate: DateTime?): Void? {
                        // A null date leaves the stored calendar and the text unchanged.
                        newDate?.let {
                            dateCalendar = AppDateUtil.getCalendar(it)
                            binding.dateEditText.setText(DateLocalizer.formatDate(it, DateStyle.MEDIUM, AppDateUtil.gmt))
                            // Clears the EditText's own error; the layout error is already cleared
                            // by the watcher when setText runs.
                            binding.dateEditText.error = null
                        }

                        return null
                    }
                })
            }
        })

        binding.dateEditText.setOnTouchListener(object : OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    binding.dateEditText.performClick()
                }
                // Consuming every touch keeps the EditText's own touch handling from running; only
                // ACTION_UP opens the picker.
                return true // consume touch
            }
        })
        binding.dateEditText.setOnKeyListener(object : OnKeyListener {
            override fun onKey(view: View, keyCode: Int, keyEvent: KeyEvent): Boolean {
                // Reacts on key down only, so one Enter press opens the picker once.
                if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        binding.dateEditText.performClick()
                    }
                }
                return false // continue processing (do not consume key)
            }
        })

        // Focus gained by any means, such as keyboard navigation, also opens the picker.
        binding.dateEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.dateEditText.performClick()
            }
        }
    }

    private fun getMinCalendar(): Calendar? {
        return if (attributes.minDate != null) {
            // The time zone is forced to GMT so the bounds match value, which is formatted in GMT.
            DateUtil.parseCalendarDefault(attributes.minDate!!, AppDateUtil.gmt).apply {
                timeZone = AppDateUtil.gmt
            }
        } else {
            null
        }
    }

    private fun getMaxCalendar(): Calendar? {
        return if (attributes.maxDate != null) {
            DateUtil.parseCalendarDefault(attributes.maxDate!!, AppDateUtil.gmt).apply {
                timeZone = AppDateUtil.gmt
                // A maximum on day 10 becomes a bound on day 11; getDefaultCalendar receives this
                // shifted instance.
                add(Calendar.DAY_OF_MONTH, 1) // Add one day to make just maximum calendar date selectable
            }
        } else {
            null
        }
    }

    private fun getDefaultCalendar(minCalendar: Calendar?, maxCalendar: Calendar?): Calendar {
        // Precedence is max, then min, then today; with only a minimum set, the picker opens at
        // the minimum.
        return maxCalendar ?: minCalendar ?: AppDateUtil.todayCalendar
    }

}
