/*
 * Shows a popup holding a horizontal row of action items next to an anchor view, with an arrow
 * pointing at the anchor. The constructor inflates the popup layout, caches its child views and
 * hands the root to the PopupWindows base as content. addActionItem then appends one inflated row
 * per item, and show measures the content. It then chooses the horizontal offset and whether to
 * sit above or below the anchor, places the matching arrow and opens the window. Clicks on an
 * item's button reach the registered listener.
 */
package com.syrira.realgreen.core.tool.tooltip

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.databinding.ActionItemHorizontalBinding
import com.syrira.realgreen.core.databinding.PopupHorizontalBinding
import com.syrira.realgreen.core.util.setTextOrHide

class QuickAction(context: Context) :
    PopupWindows(context) {
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private var rootView: View? = null // root view
    /**
     * Index in trackViewGroup for the next item view; it grows by one per add, so rows appear in
     * the order they were added.
     */
    private var insertPos: Int = 0
    private var itemClickListener: QuickAction.OnActionItemClickListener? = null
    private var arrowUp: ImageView? = null
    private var arrowDown: ImageView? = null
    private var trackViewGroup: ViewGroup? = null
    private var scrollerLayout: RelativeLayout? = null
    private var close: ImageView? = null
    private val actionItems = ArrayList<ActionItem>()
    private var mDidAction: Boolean = false

    /**
     * Set from the measured width only on the first show, while it is still 0, and reused on every
     * later show.
     */
    private var rootWidth = 0

    private val binding =
        DataBindingUtil.inflate<PopupHorizontalBinding>(
            inflater,
            R.layout.popup_horizontal,
            null,
            false
        )

    init {
        setRootViewId(R.layout.popup_horizontal)
        setCloseButtonListener()
    }

    /**
     * Must run before addActionItem or show, because both dereference the cached views with !!;
     * init guarantees this by calling it first.
     */
    private fun setRootViewId(id: Int) {
        rootView = inflater.inflate(id, null)
        trackViewGroup = rootView!!.findViewById(R.id.tracks) as ViewGroup
        arrowDown = rootView!!.findViewById(R.id.arrow_down) as ImageView
        arrowUp = rootView!!.findViewById(R.id.arrow_up) as ImageView
        scrollerLayout = rootView!!.findViewById(R.id.scroller) as RelativeLayout
        close = rootView!!.findViewById(R.id.tooltip_close) as ImageView
        rootView!!.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setContentView(rootView!!)
    }

    /**
     * Relies on close having been found in setRootViewId, which is why init calls that method
     * first.
     */
    private fun setCloseButtonListener() {
        close?.setOnClickListener { dismiss() }
    }

    fun setOnActionItemClickListener(listener: OnActionItemClickListener) {
        itemClickListener = listener
    }

    fun addActionItem(action: ActionItem) {
        actionItems.add(action)
        val title = action.title
        val positiveButton = action.positiveButton

        val binding =
            DataBindingUtil.inflate<ActionItemHorizontalBinding>(
                inflater,
                R.layout.action_item_horizontal,
                null,
                false
            )
        binding.title.setTextOrHide(title)
        binding.positiveButton.setTextOrHide(positiveButton)
        // The listener receives this QuickAction and BUTTON_POSITIVE whichever item's button was
        // clicked.
        binding.positiveButton.setOnClickListener { itemClickListener?.onItemClick(this, BUTTON_POSITIVE) }

        trackViewGroup!!.addView(binding.root, insertPos)
        insertPos++
    }

    fun show(anchor: View) {
        preShow()

        mDidAction = false

        val location = IntArray(2)
        // Screen coordinates are needed because showAtLocation below positions the window in
        // screen space.
        anchor.getLocationOnScreen(location)

        val anchorRect =
            Rect(
                location[0],
                location[1],
                location[0] + anchor.width,
                location[1] + anchor.height
            )

        rootView!!.measure(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val rootHeight = rootView!!.measuredHeight

        if (rootWidth == 0) {
            rootWidth = rootView!!.measuredWidth
        }

        val screenWidth = windowManager.defaultDisplay.width
        val screenHeight = windowManager.defaultDisplay.height

        var xPos: Int
        val arrowPos: Int

        val displayOnTop: Boolean
        val yPos: Int
        // Does the popup run past the right edge of the screen?
        if (anchorRect.left + rootWidth > screenWidth) {
            // align the popup's right side with the anchor's right side
            xPos = anchorRect.left - (rootWidth - anchor.width)
            // This cannot be less than zero
            if (xPos < 0) {
                xPos = 0
            }
            arrowPos = anchorRect.centerX() - xPos
        } else {
            // The anchor is wider than the popup so keep popup relative to
            // anchor
            if (anchor.width > rootWidth) {
                // Example: anchor left 100, width 500, rootWidth 300 gives centerX 350, xPos 200
                // and arrowPos 150, which centres the popup and arrow on the anchor.
                xPos = anchorRect.centerX() - rootWidth / 2
            } else {
                xPos = anchorRect.left
            }
            arrowPos = anchorRect.centerX() - xPos
        }

        val dyTop = anchorRect.top
        val dyBottom = screenHeight - anchorRect.bottom
        // The popup goes on the side with more room; on a tie it goes below.
        displayOnTop = dyTop > dyBottom

        if (displayOnTop) {
            // When too tall for the space above, the popup is pinned at y 15 and the scroller's
            // height is cut to the space above minus the anchor height.
            if (rootHeight > dyTop) {
                yPos = 15
                val layoutParams = scrollerLayout!!.layoutParams
                layoutParams.height = dyTop - anchor.height
            } else {
                yPos = anchorRect.top - rootHeight
            }
        } else {
            // Below the anchor the popup's top meets the anchor's bottom, and the scroller is
            // limited to the remaining screen height if the content is taller.
            yPos = anchorRect.bottom
            if (rootHeight > dyBottom) {
                val layoutParams = scrollerLayout!!.layoutParams
                layoutParams.height = dyBottom
            }
        }

        val arrowId =
            if (displayOnTop) R.id.arrow_down else R.id.arrow_up

        showArrow(arrowId, arrowPos)

        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, xPos, yPos)
    }


    private fun showArrow(whichArrow: Int, requestedX: Int) {
        val showArrow =
            if (whichArrow == R.id.arrow_up) arrowUp else arrowDown
        val hideArrow =
            if (whichArrow == R.id.arrow_up) arrowDown else arrowUp

        val arrowWidth = arrowUp!!.measuredWidth

        showArrow!!.visibility = View.VISIBLE

        val param = showArrow.layoutParams as ViewGroup.MarginLayoutParams
        // Centres the arrow on requestedX; for example, requestedX 350 with arrowWidth 40 gives
        // leftMargin 330.
        param.leftMargin = requestedX - arrowWidth / 2
        // INVISIBLE rather than GONE keeps the hidden arrow's space in the layout.
        hideArrow!!.visibility = View.INVISIBLE
    }

    fun hideCloseButton() {
        close?.visibility = View.GONE
    }

    fun showCloseButton() {
        close?.visibility = View.VISIBLE
    }

    //Listener for item click
    interface OnActionItemClickListener {
        fun onItemClick(source: QuickAction, itemId: Int)
    }

    companion object {
        /**
         * The only item id ever passed to onItemClick.
         */
        const val BUTTON_POSITIVE = 0
    }
}
