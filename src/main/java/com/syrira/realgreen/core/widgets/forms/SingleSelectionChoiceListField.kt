/*
 * Shows single-choice radio options as a vertical list with dividers and serves as a form Field.
 * The value, the validity and onValid all live in the SingleAnswerOptionsAdapter that setData
 * installs. Before setData, value reads null, valid reads false and onValid assignments are
 * dropped. onInvalid is only stored here. When disabled, touches are intercepted before they reach
 * the options.
 */
package com.syrira.realgreen.core.widgets.forms

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.syrira.realgreen.core.adapter.decorator.DividerItemDecoration
import com.syrira.realgreen.core.widgets.forms.adapters.SingleAnswerOptionsAdapter

class SingleSelectionChoiceListField : RecyclerView, Field<Pair<Int, Any?>?> {

  constructor(context: Context) : super(context) {
    layoutManager = LinearLayoutManager(this.context)
    addItemDecoration(DividerItemDecoration(this.context))
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    layoutManager = LinearLayoutManager(this.context)
    addItemDecoration(DividerItemDecoration(this.context))
  }
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    layoutManager = LinearLayoutManager(this.context)
    addItemDecoration(DividerItemDecoration(this.context))
  }

  override var onInvalid: (() -> Unit)? = null
  /**
   * The callback is held by the current adapter. Anything set before setData, or before a later
   * setData call, is lost.
   */
  override var onValid: (() -> Unit)?
    get() = getSingleAnswerOptionsAdapter()?.onValid
    set(value) {
      getSingleAnswerOptionsAdapter()?.onValid = value
    }

  private fun getSingleAnswerOptionsAdapter(): SingleAnswerOptionsAdapter<*>? {
    return adapter as? SingleAnswerOptionsAdapter<*>
  }

  fun <T> setData(data: List<T>, unpackAction: (item: T, checkBox: MaterialRadioButton) -> Unit) {
    // Every call installs a fresh adapter, so an onValid or answer-change action set earlier is
    // not carried over.
    adapter = SingleAnswerOptionsAdapter(data).apply { onBind(unpackAction) }
  }

  /**
   * Call this after setData, because with no adapter the action is dropped.
   */
  fun <T> setOnAnswerChange(action: (answer: T, position: Int) -> Unit) {
    (adapter as? SingleAnswerOptionsAdapter<T>)?.answerChangeAction = action
  }

  /**
   * This is null when no adapter is set or when the adapter's valuePair is not a Pair.
   */
  override val value get() = getSingleAnswerOptionsAdapter()?.valuePair as?Pair<Int, Any?>
  override val valid get() = getSingleAnswerOptionsAdapter()?.valid ?: false

  override fun disable() {
    isEnabled = false
  }

  override fun enable() {
    isEnabled = true
  }

  override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
    // While disabled, touches stay with this list and never reach the option buttons.
    return !isEnabled || super.onInterceptTouchEvent(e)
  }
}
