/*
 * Builds a vertical form field holding first-name and last-name inputs from an inflated layout and
 * exposes them as one Name value. Each input gets its own text watcher. On every edit the watcher
 * checks that both inputs are non-empty, stores the result and fires onValid or onInvalid. The
 * watcher also refreshes the error indicator of the input that changed, and losing focus refreshes
 * it too. The errors map must be filled before any watcher or focus listener runs, because
 * updateErrorIndicator throws for an input that has no message.
 */
package com.syrira.realgreen.core.widgets.forms

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewParent
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.util.setChildrenEnabledValue

class NameField : LinearLayout, Field<Name> {
  constructor(context: Context) : super(context) {
    orientation = VERTICAL
    // Inflating with attachToRoot true puts the layout's children inside this view. The lazy
    // lookups below need those children, and the errors map reads those lookups, so inflation must
    // come first.
    LayoutInflater.from(getContext()).inflate(R.layout.widget_field_name, this, true)
    errors = mapOf(
      firstNameTextInputEditText to "Please Enter a first name",
      lastNameTextInputEditText to "Please Enter a last name"
    )

    // Each watcher is tied to its own input, so an edit refreshes only that input's error
    // indicator. Validity is still checked across both inputs.
    firstNameTextInputEditText.addTextChangedListener(buildTextWatcher(firstNameTextInputEditText))
    lastNameTextInputEditText.addTextChangedListener(buildTextWatcher(lastNameTextInputEditText))

    // One shared listener serves both inputs, because it finds the right error message from the
    // view it is given.
    firstNameTextInputEditText.onFocusChangeListener = focusLostListener
    lastNameTextInputEditText.onFocusChangeListener = focusLostListener
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    orientation = VERTICAL
    LayoutInflater.from(getContext()).inflate(R.layout.widget_field_name, this, true)
    errors = mapOf(
      firstNameTextInputEditText to "Please Enter a first name",
      lastNameTextInputEditText to "Please Enter a last name"
    )

    firstNameTextInputEditText.addTextChangedListener(buildTextWatcher(firstNameTextInputEditText))
    lastNameTextInputEditText.addTextChangedListener(buildTextWatcher(lastNameTextInputEditText))

    firstNameTextInputEditText.onFocusChangeListener = focusLostListener
    lastNameTextInputEditText.onFocusChangeListener = focusLostListener
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    orientation = VERTICAL
    LayoutInflater.from(getContext()).inflate(R.layout.widget_field_name, this, true)
    errors = mapOf(
      firstNameTextInputEditText to "Please Enter a first name",
      lastNameTextInputEditText to "Please Enter a last name"
    )

    firstNameTextInputEditText.addTextChangedListener(buildTextWatcher(firstNameTextInputEditText))
    lastNameTextInputEditText.addTextChangedListener(buildTextWatcher(lastNameTextInputEditText))

    firstNameTextInputEditText.onFocusChangeListener = focusLostListener
    lastNameTextInputEditText.onFocusChangeListener = focusLostListener
  }

  /**
   * Each lookup runs findViewById on first access and caches the view it finds.
   */
  val firstNameTextInputEditText: TextInputEditText by lazy { findViewById<TextInputEditText>(R.id.nameInput) }
  val lastNameTextInputEditText: TextInputEditText by lazy { findViewById<TextInputEditText>(R.id.lastNameInput) }
  val firstNameLayout: TextInputLayout by lazy { findViewById<TextInputLayout>(R.id.nameInputLayout) }
  val lastNameLayout: TextInputLayout by lazy { findViewById<TextInputLayout>(R.id.lastNameInputLayout) }

  /**
   * Callbacks fire on every edit, not only when validity changes. For example, with first "Ann"
   * and last "" the check is true && false, which gives false, so onInvalid runs again on each
   * keystroke.
   */
  fun buildTextWatcher(source: TextInputEditText): TextWatcher {
    return object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        val areAllFieldValid = (firstNameTextInputEditText.text?.length
          ?: 0) >= 1 && (lastNameTextInputEditText.text?.length ?: 0) >= 1

        updateErrorIndicator(source)
        if (areAllFieldValid) {
          validInternalValue = true
          onValid?.invoke()
        } else {
          validInternalValue = false
          onInvalid?.invoke()
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
  }

  /**
   * This starts false and changes only inside the watchers. An untouched field therefore reports
   * invalid.
   */
  private var validInternalValue = false

  /**
   * The keys are the two input views. Any other view passed to updateErrorIndicator makes it
   * throw.
   */
  val errors: Map<TextInputEditText, String>
  val focusLostListener = object : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
      val editText = view as? TextInputEditText
      if (editText != null) {
        // The error shows only when focus leaves the input, so an empty field is not flagged while
        // the user is still typing in it.
        if (!hasFocus) updateErrorIndicator(editText)
      } else {
        throw RuntimeException("View should be an instance of TextInputEditText")
      }
    }
  }

  /**
   * Empty text shows the input's message and the alert end icon. Any text clears the error and
   * hides the icon. If no TextInputLayout ancestor is found, nothing changes.
   */
  fun updateErrorIndicator(textView: TextInputEditText) {
    val errorMessage = errors[textView] ?: throw RuntimeException("Error message not defined")
    val showError = (textView.text?.length ?: 0) == 0

    val textInputLayout = getTextInputLayoutOf(textView)
    textInputLayout?.apply {
      if (showError) {
        val drawable = resources.getDrawable(R.drawable.ic_tofu_error_alert)
        this.error = errorMessage
        this.endIconDrawable = drawable
        this.setEndIconVisible(true)
      } else {
        this.error = null
        this.setEndIconVisible(false)
      }
    }

  }

  // Walks up the view hierarchy until a TextInputLayout ancestor is found
  fun getTextInputLayoutOf(view: View?): TextInputLayout? {
    if (view == null) return null

    val parent = view.parent
    if (parent is TextInputLayout) return parent

    // The parent is a ViewParent, so the recursion continues in the overload below.
    return getTextInputLayoutOf(parent)
  }

  fun getTextInputLayoutOf(view: ViewParent?): TextInputLayout? {
    // The walk ends with null at the top of the hierarchy, when no ancestor was a TextInputLayout.
    if (view == null) return null

    val parent = view.parent
    if (parent is TextInputLayout) return parent

    return getTextInputLayoutOf(parent)
  }

  /**
   * A new Name is built from the current texts on every read.
   */
  override val value get() = Name(
    firstNameTextInputEditText.text.toString(),
    lastNameTextInputEditText.text.toString()
  )

  /**
   * This reports the last watcher result, not a fresh check of the texts.
   */
  override val valid get() = validInternalValue

  override var onValid: (() -> Unit)? = null
  override var onInvalid: (() -> Unit)? = null

  override fun disable() {
    isEnabled = false
    this.setChildrenEnabledValue(false)
  }

  override fun enable() {
    isEnabled = true
    this.setChildrenEnabledValue(true)
  }

  fun getFirst() = firstNameTextInputEditText.text.toString()
  fun getLast() = lastNameTextInputEditText.text.toString()

  /**
   * setText fires the watcher, so these setters also update validity, the error indicator and the
   * callbacks.
   */
  fun setFirst(value: String) = firstNameTextInputEditText.setText(value)
  fun setLast(value: String) = lastNameTextInputEditText.setText(value)
}
