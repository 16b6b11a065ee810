package com.syrira.realgreen.origami.presentation.dashboard.tooltip

import android.app.Activity
import android.content.Context
import android.view.View
import com.syrira.realgreen.core.tool.tooltip.TooltipDialog
import com.syrira.realgreen.core.tool.tooltip.TooltipDialogAbstraction
import com.syrira.realgreen.core.tool.tooltip.TooltipDialogApi

/**
 * One step of the dashboard tutorial, shown through the core [TooltipDialog]: the screen is dimmed
 * except for the peek-through view, next to which the content sits with a skip and an action
 * button. The dialog does not close itself; the listener decides.
 */
class OrigamiToolTipDialog(context: Context, activity: Activity) {

    interface ToolTipListener {
        fun onSkipToolTip()
        fun onClickToolTip()
    }

    private var toolTipListener: ToolTipListener? = null

    private val dialog = TooltipDialog(
        activity = activity,
        api = object : TooltipDialogApi {
            override fun onSkip(dialog: TooltipDialogAbstraction) {
                toolTipListener?.onSkipToolTip()
            }

            override fun onClick(dialog: TooltipDialogAbstraction) {
                toolTipListener?.onClickToolTip()
            }
        }
    )

    fun content(text: String) = apply { dialog.addBodyText(text) }

    fun setToolTipListener(listener: ToolTipListener) = apply { toolTipListener = listener }

    /**
     * The core dialog places its arrow from the bounds of the peek-through view, which the callers
     * measure this point from, so the point itself is not needed for the placement.
     */
    fun pointTo(x: Int, y: Int) = this

    fun addPeekThroughView(view: View) = apply { dialog.pointTo(view) }

    fun skipButtonText(text: String) = apply { dialog.skipButtonText(text) }

    fun actionButtonText(text: String) = apply { dialog.actionButtonText(text) }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()
}
