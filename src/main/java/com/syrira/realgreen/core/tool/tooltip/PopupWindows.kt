package com.syrira.realgreen.core.tool.tooltip

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.RelativeLayout

open class PopupWindows(private val context: Context) {

    private var rootView: View? = null
    internal var popupWindow: PopupWindow = PopupWindow(context)
    internal var windowManager: WindowManager

    init {
        // isOutsideTouchable in preShow is what lets ACTION_OUTSIDE reach this interceptor.
        // Consuming that event dismisses the popup, and all other events pass through.
        popupWindow.setTouchInterceptor(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss()
                    return true
                }
                return false
            }
        })
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    /**
     * Pre show.
     *
     *
     * Configures the popup window and sets the content view before it is shown.
     */
    internal fun preShow() {
        // Fails fast unless a setContentView overload ran first.
        if (rootView == null) {
            throw IllegalStateException(
                    "setContentView was not called with a view to display.")
        }
        popupWindow.run {
            setBackgroundDrawable((null as Drawable?))
            width = RelativeLayout.LayoutParams.MATCH_PARENT
            height = RelativeLayout.LayoutParams.WRAP_CONTENT
            isTouchable = true
            isFocusable = true
            isOutsideTouchable = true
            // Re-applies rootView in case popupWindow was reassigned after setContentView.
            setContentView(rootView)
        }
    }
    /**
     * Sets the content view. Shortcut for [PopupWindow.setContentView].

     * @param root The view. This view will be sized based on the layout parameters provided.
     */
    fun setContentView(root: View) {
        // Kept so that preShow can check and re-apply it.
        rootView = root
        popupWindow.setContentView(root)
    }

    /**
     * Sets the content view. Shortcut for [PopupWindow.setContentView].

     * @param layoutResID The layout resource id.
     */
    fun setContentView(layoutResID: Int) {
        val inflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A null parent drops the root's own layout params, so the sizes set in preShow decide the
        // size.
        setContentView(inflater.inflate(layoutResID, null))
    }

    /**
     * Dismiss the popup window.
     */
    fun dismiss() {
        popupWindow.dismiss()
    }


}
