/*
 * Lets any MVP fragment toggle the shared default loader and show an error panel. The showError
 * variants find the errorContainer frame in the fragment's view and funnel into the private
 * seven-argument updateErrorLayout, which inflates a layout, fills only the parts it was given and
 * makes it the container's sole child.
 */
package com.syrira.realgreen.core.mvp2

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.button.MaterialButton
import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.util.Strings
import com.syrira.realgreen.core.util.ViewCoreUtilJava

/**
 * The purpose of this extension method is to simply expose this common implementation for whichever
 * fragment needs it.
 */
fun BaseMvpFragment<*, *>.hideDefaultLoader() {
    ViewCoreUtilJava.hideDefaultLoader()
}

fun BaseMvpFragment<*, *>.showDefaultLoader() {
    ViewCoreUtilJava.displayDefaultLoader(this.context)
}

fun BaseMvpFragment<*, *>.showError(drawableIconId: Int, titleId: Int, messageId: Int) {
    showError(drawableIconId, titleId, messageId, 0, null)
}

/**
 * An id of 0 means absent for the icon, message and action title, so showError(titleId = t) shows
 * only the title text; titleId itself is always resolved.
 */
fun BaseMvpFragment<*, *>.showError(drawableIconId: Int = 0, titleId: Int, messageId: Int = 0,
    actionTitleId: Int = 0, actionListener: View.OnClickListener? = null) {
    // When the fragment has no view, or its view lacks errorContainer, nothing is shown.
    val errorContainer = view?.findViewById<FrameLayout>(R.id.errorContainer)
    errorContainer?.let {
        this.updateErrorLayout(it, R.layout.view_error, drawableIconId,
            this.getString(titleId), if (messageId > 0) this.getString(messageId) else null,
            if (actionTitleId > 0) this.getString(actionTitleId) else null, actionListener)
    }
}

fun BaseMvpFragment<*, *>.showError(drawableIconId: Int, title: String, message: String) {
    val errorContainer = view?.findViewById<FrameLayout>(R.id.errorContainer)
    errorContainer?.let {
        this.updateErrorLayout(it, R.layout.view_error, drawableIconId, title, message,
            null, null)
    }
}

fun BaseMvpFragment<*, *>.updateErrorLayout(errorContainer: FrameLayout, layoutId: Int) {
    this.updateErrorLayout(errorContainer, layoutId, null)
}

private fun BaseMvpFragment<*, *>.updateErrorLayout(errorContainer: FrameLayout, layoutId: Int,
    listener: View.OnClickListener?) {
    updateErrorLayout(errorContainer, layoutId, 0, null, null, null, listener)
}

@Suppress("SameParameterValue", "unused")
private fun BaseMvpFragment<*, *>.updateErrorLayout(errorContainer: FrameLayout, layoutId: Int,
    listener: View.OnClickListener?, title: String?, message: String?) {
    updateErrorLayout(errorContainer, layoutId, 0, title, message, null, listener)
}

private fun BaseMvpFragment<*, *>.updateErrorLayout(errorContainer: FrameLayout, layoutId: Int,
    drawableIconId: Int, title: String?, message: String?, actionTitle: String?,
    actionListener: View.OnClickListener?) {
    val layout = layoutInflater.inflate(layoutId, null)
    val titleTv = layout.findViewById<TextView>(R.id.title)
    val messageTv = layout.findViewById<TextView>(R.id.message)
    val icon = layout.findViewById<ImageView>(R.id.icon)
    val actionBtn = layout.findViewById<MaterialButton>(R.id.actionBtn)
    // Clearing first makes repeated calls replace the previous panel instead of stacking them.
    errorContainer.removeAllViews()
    // Each part is set only when both its value and its view exist; otherwise the layout's own
    // content stays.
    if (drawableIconId > 0 && icon != null) icon.setImageResource(drawableIconId)
    if (!Strings.isNullOrEmpty(title) && titleTv != null) titleTv.text = title
    // Only a non-empty message makes the message view visible; otherwise its visibility stays as
    // the layout declares it.
    if (!Strings.isNullOrEmpty(message) && messageTv != null) {
        messageTv.text = message
        messageTv.visibility = View.VISIBLE
    }
    // The button is revealed only with a listener, and keeps the layout's text when actionTitle is
    // empty.
    if (actionListener != null && actionBtn != null) {
        actionBtn.setOnClickListener(actionListener)
        actionBtn.visibility = View.VISIBLE
        if (!Strings.isNullOrEmpty(actionTitle)) actionBtn.text = actionTitle
    }
    errorContainer.addView(layout)
    errorContainer.visibility = View.VISIBLE
}
