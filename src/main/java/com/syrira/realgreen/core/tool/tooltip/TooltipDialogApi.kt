package com.syrira.realgreen.core.tool.tooltip

/**
 * With these defaults, the default api ignores clicks, and the non-cancelable dialog stays open.
 */
public interface TooltipDialogApi {

    /** invoked when the users clicks the 'skip' button */
    fun onSkip(dialog: TooltipDialogAbstraction) = Unit

    /** invoked when the users clicks the 'action' button */
    fun onClick(dialog: TooltipDialogAbstraction) = Unit
}
