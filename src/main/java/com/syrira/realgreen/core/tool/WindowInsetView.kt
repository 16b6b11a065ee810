/*
 * An invisible view that draws nothing and measures itself to the size of the system window insets
 * on the sides picked by a bit mask. onApplyWindowInsets stores the larger of the stable and
 * system-window inset for each side in insets. Any change to insets or respectedInsets requests a
 * new layout. onMeasure then adds up the chosen sides.
 */
package com.syrira.realgreen.core.tool

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import androidx.core.graphics.Insets
import kotlin.properties.Delegates

class WindowInsetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
	: View(context, attrs, defStyleAttr) {

	/**
	 * Bit flags that are combined with or; for example TOP or BOTTOM gives 3, which makes the
	 * height top plus bottom.
	 */
	object WindowInsetDirection {

		const val NONE = 0
		const val TOP = 1
		const val BOTTOM = 2
		const val LEFT = 4
		const val RIGHT = 8
	}

	var respectedInsets by Delegates.observable(0) { _, old, new ->
		if (old != new) {
			requestLayout()
		}
	}

    var insets by Delegates.observable(Insets.NONE) { _, old, new ->
        if (old != new) {
            requestLayout()
        }
    }

    init {
        // INVISIBLE keeps the view's space in layout while showing nothing, unlike GONE.
        if (visibility == View.VISIBLE) {
            visibility = View.INVISIBLE
        }
    }

    override fun draw(canvas: Canvas?) {
        // not drawing this.
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // For example, stable top 24 and system-window top 0 give a top inset of 24.
        val theseInsets = Insets.of(
            Math.max(insets.stableInsetLeft, insets.systemWindowInsetLeft),
            Math.max(insets.stableInsetTop, insets.systemWindowInsetTop),
            Math.max(insets.stableInsetRight, insets.systemWindowInsetRight),
            Math.max(insets.stableInsetBottom, insets.systemWindowInsetBottom)
        )
        this.insets = theseInsets
        return super.onApplyWindowInsets(insets)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = 0
        var height = 0
		// With respectedInsets 3, top 24 and bottom 48, height is 72 and width stays 0, each
		// raised to the suggested minimum.
		if (respectedInsets and WindowInsetDirection.LEFT != 0) {
			width += insets.left
		}
		if (respectedInsets and WindowInsetDirection.RIGHT != 0) {
			width += insets.right
		}
		if (respectedInsets and WindowInsetDirection.TOP != 0) {
			height += insets.top
		}
		if (respectedInsets and WindowInsetDirection.BOTTOM != 0) {
			height += insets.bottom
		}
        setMeasuredDimension(
            Math.max(suggestedMinimumWidth, width),
            Math.max(suggestedMinimumHeight, height)
        )
    }

}
