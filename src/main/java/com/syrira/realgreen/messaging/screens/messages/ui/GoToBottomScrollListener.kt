/*
 * Shows the floating button once the list is scrolled away from the bottom by more than 80% of its
 * height, and hides it otherwise.
 */
package com.syrira.realgreen.messaging.screens.messages.ui

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.syrira.realgreen.messaging.util.OverallVerticalScrollListener

internal class GoToBottomScrollListener(
    private val viewToDisplay: FloatingActionButton
) : OverallVerticalScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // With a 1000-pixel list, the button shows once -overallScrollY is more than 800.
        if (recyclerView.height * 0.8 < -overallScrollY) viewToDisplay.show()
        else viewToDisplay.hide()
    }
}
