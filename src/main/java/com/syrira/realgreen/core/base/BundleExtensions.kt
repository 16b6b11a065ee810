/*
 * Reads typed values from a bundle the caller gives. When that bundle is null, the values come
 * from the activity's intent extras or the fragment's arguments. Every reader shares this fallback
 * through the private getBundle helpers. A missing bundle gives null, or false for the boolean
 * readers.
 */
package com.syrira.realgreen.core.base

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

fun <T : Serializable?> Activity.getSerializable(bundle: Bundle?, extraString: String): T {
    val bundle = getBundle(bundle)
    // The cast to T is unchecked at runtime, so a missing key or a value of the wrong type is not
    // caught here and only shows up where the caller uses the result.
    return bundle?.getSerializable(extraString) as T
}

fun <T : Parcelable?> Activity.getParcelable(bundle: Bundle?, extraString: String): T {
    val bundle = getBundle(bundle)
    return bundle?.getParcelable<Parcelable>(extraString) as T
}

fun <T : Serializable?> Fragment.getSerializable(bundle: Bundle?, extraString: String): T {
    val bundle = getBundle(bundle)
    return bundle?.getSerializable(extraString) as T
}

fun <T : Parcelable?> Fragment.getParcelable(bundle: Bundle?, extraString: String): T {
    val bundle = getBundle(bundle)
    return bundle?.getParcelable<Parcelable>(extraString) as T
}

fun Activity.getString(bundle: Bundle?, extraString: String): String? {
    val bundle = getBundle(bundle)
    return bundle?.getString(extraString)
}

fun Activity.getBoolean(bundle: Bundle?, extraString: String): Boolean {
    val bundle = getBundle(bundle)
    // A missing bundle gives false, the same as a missing key.
    return bundle?.getBoolean(extraString) ?: false
}

fun Fragment.getString(bundle: Bundle?, extraString: String): String? {
    val bundle = getBundle(bundle)
    return bundle?.getString(extraString)
}

fun Fragment.getBoolean(bundle: Bundle?, extraString: String): Boolean {
    val bundle = getBundle(bundle)
    return bundle?.getBoolean(extraString) ?: false
}

private fun Activity.getBundle(bundle: Bundle?): Bundle? {
    return bundle ?: intent.extras
}

private fun Fragment.getBundle(bundle: Bundle?): Bundle? {
    return bundle ?: arguments
}
