/*
 * Show and dismiss contract passed to TooltipDialogApi callbacks; its defaults do nothing.
 */
package com.syrira.realgreen.core.tool.tooltip

public interface TooltipDialogAbstraction {
    fun doDismiss() = Unit

    fun doShow() = Unit
}
