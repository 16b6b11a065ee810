/*
 * Runs a guided tour of tooltip dialogs over the dashboard. Each init method cancels any pending
 * tour and posts a runnable one second later. That runnable measures where toolbar action views
 * and tracker cards sit on screen, stores them in order in a shared list and opens the first
 * dialog. Dialogs chain through their listener: a click moves to the next index, while skipping or
 * finishing the last item calls the callback given to the constructor.
 */
package com.syrira.realgreen.origami.presentation.dashboard.tooltip

import android.app.Activity
import android.os.Handler
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.view.get
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.ViewCoreUtilJava
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.databinding.FragmentDashboardBinding

/**
 * The callback runs only when the tour ends through a skip or through the action button on the
 * last item, never when the list is empty.
 */
class DashboardToolTipInteractor(
    private val activity: Activity,
    private val binding: FragmentDashboardBinding,
    private val afterAllTooltipsShownAction: () -> Unit) {

    /**
     * Holds the dialog on screen; it is dismissed before a new one replaces it.
     */
    var dialog: OrigamiToolTipDialog? = null
    /**
     * Tour order; cleared and rebuilt each time a posted runnable runs, so indices always refer to
     * the latest run.
     */
    private val list = mutableListOf<DialogItem>()

    /**
     * The no-argument Handler binds to the looper of the thread that creates this object, and the
     * posted runnables run on that thread.
     */
    private val tooltipsHandler = Handler()
    /**
     * Kept only so cancelTooltips can remove the pending post.
     */
    private var tooltipsRunnable: Runnable? = null

    /**
     * When true, the info menu item is shown first in the main tour instead of last.
     */
    private var includeTrackerWizard: Boolean = false

    /**
     * Returns this for chaining; the flag is read only when the posted runnable runs, so it must
     * be set before that.
     */
    fun withTrackerWizardToolTip(includeTrackerWizard: Boolean): DashboardToolTipInteractor {
        this.includeTrackerWizard = includeTrackerWizard
        return this
    }

    fun initMainTooltipsAndShow() {
        // cancel pending tooltips and schedule new ones
        cancelTooltips()
        val runnable = Runnable {
            list.clear()
            // Reused by every lookup; each getLocationOnScreen call overwrites both entries with
            // the view's left and top in screen pixels.
            val location = IntArray(2)

            if (includeTrackerWizard) {
                // add menu info view
                try {
                    val toolbar = binding.toolbar.toolbar
                    val menuInfo = toolbar.menu.findItem(R.id.menu_item_info)
                    // A missing menu item, action view or card surfaces as a NullPointerException,
                    // which is caught so the tour goes on without this step.
                    val menuInfoView: CardView = menuInfo.actionView.findViewById(R.id.card_view)
                    menuInfoView.getLocationOnScreen(location)
                    // Points 30 dp right of the card's left edge, at its bottom edge: a card with
                    // top 60 px and height 120 px gives y = 180.
                    list.add(DialogItem(location[0] + ViewCoreUtilJava.dpToPx(activity, 30), location[1] + menuInfoView.height, menuInfoView, R.string.origami_dashboard_tooltip_5))
                } catch (e: NullPointerException) {
                    L.e("Menu item was not found", e)
                }
            }

            // add week view
            try {
                // The ViewGroup get extension throws IndexOutOfBoundsException when the container
                // has no children, which the catch below handles.
                val weeklyCard: CardView = binding.trackersContainerLayout[0].findViewById(R.id.week_view_container)
                weeklyCard.getLocationOnScreen(location)
                list.add(DialogItem(location[0] + ViewCoreUtilJava.dpToPx(activity, 48), location[1] + weeklyCard.height, weeklyCard, R.string.origami_dashboard_tooltip_1))
            } catch (e: IndexOutOfBoundsException) {
                L.e("No items in the tracker list", e)
            } catch (e: NullPointerException) {
                L.e("Week card was not found", e)
            }

            // add expand view
            try {
                val toolbar = binding.toolbar.toolbar
                val expandButtonMenuItem = toolbar.menu.findItem(R.id.menu_item_expand)
                val expandButtonView: CardView = expandButtonMenuItem.actionView.findViewById(R.id.card_view)
                expandButtonView.getLocationOnScreen(location)
                list.add(DialogItem(location[0] + ViewCoreUtilJava.dpToPx(activity, 32), location[1] + expandButtonView.height, expandButtonView, R.string.origami_dashboard_tooltip_2))
            } catch (e: NullPointerException) {
                L.e("Menu item was not found", e)
            }

            // add tracker layout view
            try {
                // Uses the second tracker; with fewer than two children this step and the next are
                // dropped.
                val trackerLayout = binding.trackersContainerLayout[1]
                val trackerGraphView: CardView = trackerLayout.findViewById(R.id.tooltip_wrapper_1)
                trackerGraphView.getLocationOnScreen(location)
                // Unlike the toolbar items, this points 48 dp above the card's top edge rather
                // than at its bottom.
                list.add(DialogItem(location[0] + ViewCoreUtilJava.dpToPx(activity, 48), location[1] - ViewCoreUtilJava.dpToPx(activity, 48), trackerGraphView, R.string.origami_dashboard_tooltip_3))
            } catch (e: IndexOutOfBoundsException) {
                L.e("No items in the tracker list", e)
            } catch (e: NullPointerException) {
                L.e("Tracker layout was not found", e)
            }

            // add expanded area view
            try {
                val trackerLayout = binding.trackersContainerLayout[1]
                val trackerDetailsView: CardView = trackerLayout.findViewById(R.id.tooltip_wrapper_2)
                trackerDetailsView.getLocationOnScreen(location)
                list.add(DialogItem(location[0] + ViewCoreUtilJava.dpToPx(activity, 48), location[1] - ViewCoreUtilJava.dpToPx(activity, 48), trackerDetailsView, R.string.origami_dashboard_tooltip_4))
            } catch (e: IndexOutOfBoundsException) {
                L.e("No items in the tracker list", e)
            } catch (e: NullPointerException) {
                L.e("Expanded area was not found", e)
            }

            // add menu info view, unless the tracker wizard already added it first
            if (!includeTrackerWizard) try {
                val toolbar = binding.toolbar.toolbar
                val menuInfo = toolbar.menu.findItem(R.id.menu_item_info)
                val menuInfoView: CardView = menuInfo.actionView.findViewById(R.id.card_view)
                menuInfoView.getLocationOnScreen(location)
                list.add(DialogItem(location[0] + ViewCoreUtilJava.dpToPx(activity, 30), location[1] + menuInfoView.height, menuInfoView, R.string.origami_dashboard_tooltip_5))
            } catch (e: NullPointerException) {
                L.e("Menu item was not found", e)
            }

            // show the first tooltip
            showToolTipDialog(0)
        }
        tooltipsRunnable = runnable
        // Views are measured one second later, at run time, not when this method is called.
        tooltipsHandler.postDelayed(runnable, 1000)

    }

    fun initRemindersTooltipsAndShow() {
        // cancel pending tooltips and schedule new ones
        cancelTooltips()
        val runnable = Runnable {
            list.clear()
            val location = IntArray(2)

            // add menu info view
            try {
                val toolbar = binding.toolbar.toolbar
                val menuInfo = toolbar.menu.findItem(R.id.menu_item_info)
                val menuInfoView: CardView = menuInfo.actionView.findViewById(R.id.card_view)
                menuInfoView.getLocationOnScreen(location)
                list.add(DialogItem(location[0] + ViewCoreUtilJava.dpToPx(activity, 30), location[1] + menuInfoView.height, menuInfoView, R.string.origami_dashboard_tooltip_reminders))
            } catch (e: NullPointerException) {
                L.e("Menu item was not found", e)
            }

            // show the first tooltip
            showToolTipDialog(0, false)
        }
        tooltipsRunnable = runnable
        tooltipsHandler.postDelayed(runnable, 1000)

    }

    /**
     * Only removes a pending post; a dialog already shown stays open.
     */
    fun cancelTooltips() {
        val tooltipsRunnable = tooltipsRunnable
        if (tooltipsRunnable != null) {
            tooltipsHandler.removeCallbacks(tooltipsRunnable)
        }
    }

    private fun showToolTipDialog(index: Int, isContentCounterNeeded: Boolean = true) {
        // Guards the recursion and the empty list.
        if (index !in list.indices) return
        dialog?.dismiss()
        dialog = OrigamiToolTipDialog(activity, activity)
                .content(if (isContentCounterNeeded) getTextWithCounter(activity.getString(list[index].textRes), index) else activity.getString(list[index].textRes))
                .setToolTipListener(object : OrigamiToolTipDialog.ToolTipListener {
                    override fun onSkipToolTip() {
                        dialog?.dismiss()
                        afterAllTooltipsShownAction()
                    }

                    override fun onClickToolTip() {
                        dialog?.dismiss()
                        // On the last index the tour ends; otherwise the next dialog is opened
                        // with the same counter setting.
                        if (index == list.size - 1) {
                            afterAllTooltipsShownAction()
                        } else {
                            showToolTipDialog(index + 1, isContentCounterNeeded)
                        }
                    }
                })
                .pointTo(list[index].x, list[index].y)
                .addPeekThroughView(list[index].view)
                .skipButtonText(getSkipButtonText(index))
                .actionButtonText(getActionButtonText(index))
        dialog?.show()
    }

    private fun getSkipButtonText(index: Int): String {
        // The last item gets an empty skip label, so only the done action remains.
        return if (index == list.size - 1) {
            ""
        } else {
            activity.getString(R.string.origami_skip_tutorial)
        }
    }

    private fun getActionButtonText(index: Int): String {
        return activity.getString(if (index == list.size - 1) R.string.origami_done else R.string.origami_next)
    }

    private fun getTextWithCounter(text: String, index: Int): String {
        // For index 1 of a five-item list this gives "text (2/5)".
        return "$text (${index + 1}/${list.size})"
    }

    /**
     * x and y are screen pixels the tooltip points to; view is the one left visible through the
     * overlay.
     */
    data class DialogItem(val x: Int, val y: Int, val view: View, val textRes: Int)

}
