/*
 * Dismisses the stored tooltip only when item id 0 is clicked. Other ids do nothing, and the
 * source argument is ignored.
 */
package com.syrira.realgreen.tracker.presentation.trackerlist.ui

import com.syrira.realgreen.core.tool.tooltip.QuickAction

class ToolTipItemClickListener(private val quickAction: QuickAction) : QuickAction.OnActionItemClickListener {

    override fun onItemClick(source: QuickAction, itemId: Int) {
        when (itemId) {
            0 -> quickAction.dismiss()
        }
    }
}
