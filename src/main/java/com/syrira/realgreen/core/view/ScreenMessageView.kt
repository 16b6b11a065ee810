/*
 * Vertical, horizontally centred LinearLayout that inflates messaging_view_screen_message and
 * shows an image, title and subtitle. These come from ScreenMessageView XML attributes or from
 * setValues. Child views are found by id on first use, which works because initialize inflates the
 * layout before any of them is read. The button keeps its layout-defined state until setValues
 * gets a click listener.
 */
package com.syrira.realgreen.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.android.material.button.MaterialButton
import com.syrira.realgreen.core.R
import kotlin.LazyThreadSafetyMode.NONE

class ScreenMessageView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

  /**
   * NONE means no locking, so the lookups must not race across threads.
   */
  private val imageView: ImageView by lazy(NONE) { findViewById<ImageView>(R.id.image) }

  private val titleView: TextView by lazy(NONE) { findViewById<TextView>(R.id.title) }

  private val subtitleView: TextView by lazy(NONE) { findViewById<TextView>(R.id.subtitle) }

  private val tryAgainButton: MaterialButton by lazy(NONE) { findViewById<MaterialButton>(R.id.button) }

  init {
    initialize(attrs)
  }

  fun initialize(attrs: AttributeSet?) {
    gravity = Gravity.CENTER_HORIZONTAL
    orientation = VERTICAL

    LayoutInflater.from(context)
            .inflate(R.layout.messaging_view_screen_message, this)

    attrs?.let {
      // The TypedArray is recycled below once the three values are read.
      val array = context.theme.obtainStyledAttributes(it, R.styleable.ScreenMessageView, 0, 0)

      // A missing messageImage yields 0, which setImage ignores; a missing title or subtitle
      // yields null and clears that text.
      setImage(array.getResourceId(R.styleable.ScreenMessageView_messageImage, 0))
      titleView.text = array.getString(R.styleable.ScreenMessageView_messageTitle)
      subtitleView.text = array.getString(R.styleable.ScreenMessageView_messageSubtitle)

      array.recycle()
    }
  }

  fun setValues(@DrawableRes imageRes: Int, @StringRes titleRes: Int, @StringRes subtitleRes: Int, action: View.OnClickListener? = null) {
    setImage(imageRes)
    // A 0 id keeps the current text, so callers can keep XML values by passing 0.
    if (titleRes != 0) {
      titleView.setText(titleRes)
    }

    if (subtitleRes != 0) {
      subtitleView.setText(subtitleRes)
    }

    // A null action leaves the button untouched, so a button already shown keeps its earlier
    // listener.
    action?.let {
      tryAgainButton.visibility = View.VISIBLE
      tryAgainButton.setOnClickListener(it)
    }
  }

 /**
  * A 0 id is ignored and the current image stays.
  */
 fun setImage(imageRes: Int) {
    if (imageRes != 0) {
      imageView.setImageResource(imageRes)
    }
  }
}
