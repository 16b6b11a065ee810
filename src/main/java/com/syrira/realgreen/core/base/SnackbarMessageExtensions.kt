/*
 * Extension functions on Activity and Fragment that build Material Snackbars and show them.
 * Fragment variants take the host activity and the fragment's view, then forward to the Activity
 * variants. Those end in showSnackbar, which sets the message text color from
 * R.color.type_snackbar just before show(). The offline message checks a status stored in
 * PreferenceStore, so it shows only while that status is not NETWORK_FAIL_NOTIFIED, and it sets
 * the status after showing. dismissOfflineMessage dismisses a snackbar that was returned earlier.
 */
package com.syrira.realgreen.core.base

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar
import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.util.NetworkNotificationState

//region Activity-specific extensions
@JvmOverloads
fun Activity.showMessage(message: String,
                         view: View = findViewById(android.R.id.content),
                         lengthLong: Boolean = true) {
    // true maps to LENGTH_LONG and false to LENGTH_SHORT. The snackbar is not returned, so the
    // caller cannot dismiss it.
    showSnackbar(Snackbar.make(view, message, if (lengthLong) {
        Snackbar.LENGTH_LONG
    } else {
        Snackbar.LENGTH_SHORT
    }))
}

/**
 * Lets a caller pass lengthLong without a view. The content root is looked up each time it is
 * called.
 */
fun Activity.showMessage(message: String,
                         lengthLong: Boolean) {
    showMessage(message, findViewById<View>(android.R.id.content), lengthLong)
}

@JvmOverloads
fun Activity.showMessage(@StringRes stringRes: Int,
                         lengthLong: Boolean = true) {
    // Resolves the string resource, then goes through the overload above, so the message is
    // anchored to the content root.
    showMessage(getString(stringRes), lengthLong)
}

/**
 * Length is not passed, so it falls back to the long default of the first overload.
 */
fun Activity.showMessage(@StringRes stringRes: Int,
                         view: View) =
        showMessage(getString(stringRes), view)

/**
 * Returns the shown snackbar so the caller can dismiss it later. The length defaults to short.
 */
@JvmOverloads
fun Activity.showMessage(message: String,
                         actionTitle: String,
                         actionClickListener: View.OnClickListener,
                         length: Int = Snackbar.LENGTH_SHORT,
                         rootView: View = findViewById(android.R.id.content)): Snackbar =
        showSnackbar(Snackbar.make(rootView, message, length)
                .setAction(actionTitle, actionClickListener)
                .setActionTextColor(getActionTextColor()))

/**
 * color is a resource id that ContextCompat turns into a color int. Because it is the first
 * parameter, its Int type tells this overload apart from the one above.
 */
@JvmOverloads
fun Activity.showMessage(@ColorRes color: Int,
                         message: String,
                         actionTitle: String,
                         actionClickListener: View.OnClickListener,
                         length: Int = Snackbar.LENGTH_SHORT,
                         rootView: View = findViewById(android.R.id.content)): Snackbar =
        showSnackbar(Snackbar.make(rootView, message, length)
                .setAction(actionTitle, actionClickListener)
                .setActionTextColor(ContextCompat.getColor(this, color)))

/**
 * A null snackbar passes straight through as null.
 */
fun Activity.dismissOfflineMessage(snackBar: Snackbar?): Snackbar? { return dismissSnackbar(snackBar) }

// Only shown if the network failure has not been notified yet
@JvmOverloads
fun Activity.showNetworkUnavailableIndefiniteMessageAndGetSnackBar(rootView: View = findViewById(android.R.id.content),
                                                                   @StringRes stringRes: Int = R.string.no_internet): Snackbar? {

    // The snackbar is built before the status check, so it is created even when it will not be
    // shown.
    val snackbar = Snackbar.make(rootView, stringRes, Snackbar.LENGTH_INDEFINITE)
            .setActionTextColor(getActionTextColor())

    // The Close action dismisses this same instance. That is why the snackbar is assigned to a val
    // before setAction.
    snackbar.setAction(R.string.close) {
        snackbar.dismiss()
    }
    // The status lives in PreferenceStore rather than on this Activity. While it stays NOTIFIED,
    // every call returns null.
    if (PreferenceStore.getNetworkFailNotificationStatus() != NetworkNotificationState.NETWORK_FAIL_NOTIFIED) {
        showSnackbar(snackbar)
        // The status is set only after show(). The returned snackbar can later be passed to
        // dismissOfflineMessage.
        PreferenceStore.setNetworkFailNotificationStatus(NetworkNotificationState.NETWORK_FAIL_NOTIFIED)
        return snackbar
    }
    return null

}

/**
 * The default root is R.id.container_view, not the content root. There is no status check, so
 * every call shows a new snackbar.
 */
@JvmOverloads
fun Activity.showDataSubmittedNetworkUnavailableIndefiniteMessageAndGetSnackBar(rootView: View = findViewById(R.id.container_view),
                                                                                @StringRes stringRes: Int = R.string.gdt_offline_message): Snackbar {

    val snackbar = Snackbar.make(rootView, stringRes, Snackbar.LENGTH_INDEFINITE)
            .setActionTextColor(getActionTextColor())

    snackbar.setAction(R.string.close) {
        snackbar.dismiss()
    }
    showSnackbar(snackbar)
    return snackbar

}

/**
 * Action text color shared by the default action overload and both offline snackbars.
 */
@ColorInt
private fun Activity.getActionTextColor() = ContextCompat.getColor(this, R.color.textButton_snackbar)

//endregion

//region Fragment-specific extensions
@JvmOverloads
fun Fragment.showMessage(message: String,
                         lengthLong: Boolean = true) {
    // Does nothing if the fragment has no view or no activity. The fragment's own view is the
    // anchor.
    view?.let { rootView -> activity?.let { it.showMessage(message, rootView, lengthLong) } }
}

@JvmOverloads
fun Fragment.showMessage(@StringRes stringRes: Int,
                         lengthLong: Boolean = true) {
    // getString needs the fragment attached, unlike the null-tolerant path it forwards to.
    showMessage(getString(stringRes), lengthLong)
}

@JvmOverloads
fun Fragment.showMessage(message: String,
                         view: View,
                         lengthLong: Boolean = true) {
    // Uses the view the caller gives, and is skipped when there is no activity.
    activity?.let { it.showMessage(message, view, lengthLong) }

}

fun Fragment.showMessage(message: String,
                         actionTitle: String,
                         actionClickListener: View.OnClickListener,
                         length: Int = Snackbar.LENGTH_SHORT,
                         @ColorRes color: Int
): Snackbar {
    // Throws NullPointerException if there is no activity or the fragment view is null.
    return activity!!.showMessage(color, message, actionTitle, actionClickListener, length, view!!)
}

fun Fragment.showMessage(@StringRes stringRes: Int,
                         view: View) =
        showMessage(getString(stringRes), view)

fun Fragment.showMessage(message: String,
                         actionTitle: String,
                         actionClickListener: View.OnClickListener
): Snackbar {
    // Matches the four-argument overload below, because the overload above requires color.
    return showMessage(message, actionTitle, actionClickListener, Snackbar.LENGTH_SHORT)
}

fun Fragment.showMessage(message: String,
                         actionTitle: String,
                         actionClickListener: View.OnClickListener,
                         length: Int = Snackbar.LENGTH_SHORT
): Snackbar {
    // Throws NullPointerException if there is no activity or the view is null.
    return activity!!.showMessage(message, actionTitle, actionClickListener, length, view!!)
}

/**
 * Throws when there is no activity, even if snackBar is null.
 */
fun Fragment.dismissOfflineMessage(snackBar: Snackbar?): Snackbar? { return activity!!.dismissOfflineMessage(snackBar) }

//endregion

//region Snackbar helper functions
private fun showSnackbar(snackbar: Snackbar) = snackbar.also {
    // The color is resolved from the snackbar's own context.
    it.setTextColor(ContextCompat.getColor(snackbar.context, R.color.type_snackbar))
    it.show()
}

/**
 * Returns null for null input. Otherwise it returns the dismissed snackbar.
 */
private fun dismissSnackbar(snackBar: Snackbar?) = snackBar?.also {
    it.dismiss()
}
//endregion

//region Control extensions
private fun Snackbar.getTextView() = view.findViewById<TextView>(R.id.snackbar_text)
//endregion
