/*
 * A card-styled header widget that inflates one layout of title, progress text, progress bar,
 * navigation and quick-action buttons, then exposes properties whose setters push values straight
 * into those child views. All constructors route through initialize, which inflates the layout
 * before any child view is touched. Assigning progress clamps it to 0..1, drives the bar on a
 * 0..100 scale and rewrites the progress text, so bar and text stay in step. Click handlers are
 * supplied as plain lambdas.
 */
package com.syrira.realgreen.core.widgets.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.syrira.realgreen.core.R

class ProgressBarToolBar : CardView {

    companion object {
        private const val MAX_PROGRESS_BAR_VALUE = 100
        private const val DEFAULT_PROGRESS_TEXT_PREFIX = " %"
    }

    /**
     * Each lookup runs once and is cached; none of these may be read before initialize has
     * inflated the layout into this card.
     */
    val titleTextView: TextView by lazy {
        findViewById(R.id.titleTextView) as TextView
    }

    val progressTextView: TextView by lazy {
        findViewById(R.id.progressTextView) as TextView
    }

    val fastActionButton: TextView by lazy {
        findViewById(R.id.fastActionButton) as TextView
    }

    val navigationButton: View by lazy {
        findViewById<View>(R.id.navigationButton)
    }

    val progressBar: ProgressBar by lazy {
        findViewById<ProgressBar>(R.id.progressBar)
    }

    var title: String = ""
        set(value) {
            field = value
            titleTextView.text = value
        }

    var progressText: String = ""
        set(value) {
            field = value
            progressTextView.text = value
        }

    /**
     * Appended after the number when progress text is rebuilt, so a change shows only at the next
     * progress assignment.
     */
    var progressTextPrefix: String = " %"

    var progress: Double = 0.0
        set(value) {
            // Out-of-range input is clamped rather than rejected, e.g. 1.5 becomes 1.0 and -0.2
            // becomes 0.0.
            val progressDouble = if (value > 1) 1.0 else if (value < 0) 0.0 else value
            field = progressDouble
            // toInt truncates: 0.456 gives 45, shown as "45 %" with the default suffix.
            val progressInt = (MAX_PROGRESS_BAR_VALUE * field).toInt()
            progressBar.progress = progressInt
            // Goes through the progressText setter, overwriting any text set directly.
            progressText = "${progressInt}$progressTextPrefix"
        }

    var navigationButtonVisible: Boolean = true
        set(value) {
            field = value
            // INVISIBLE keeps the button's space, so the title does not shift.
            navigationButton.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    var fastActionVisible: Boolean = false
        set(value) {
            field = value
            fastActionButton.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    constructor(context: Context) : super(context, null, R.style.Tofu_Toolbar_Light) {
        initialize(context, null, R.style.Tofu_Toolbar_Light)
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs,
        R.style.Tofu_Toolbar_Light
    ) {
        initialize(context, attrs, R.style.Tofu_Toolbar_Light)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initialize(context, attrs, defStyleAttr)
    }

    fun initialize(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Attaching to this card must come first, since the lazy lookups below search its
        // children.
        LayoutInflater.from(context).inflate(R.layout.widget_progress_bar_tool_bar, this, true)
        progressBar.max = MAX_PROGRESS_BAR_VALUE
        // Uses the setter so the bar and text start in step at "0 %".
        progress = 0.0
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.surface))
    }

    fun setBackButtonAction(buttonAction: () -> Unit) {
        // Replaces any earlier listener on the button.
        navigationButton.setOnClickListener {
            buttonAction.invoke()
        }
    }

    fun setFastActionButtonAction(buttonAction: () -> Unit) {
        fastActionButton.setOnClickListener {
            buttonAction.invoke()
        }
    }
}
