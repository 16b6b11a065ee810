/*
 * Kotlin extensions used across the app for launching activities by type, showing, hiding and
 * tinting views, converting objects to and from bytes with Java serialization, and saving whether
 * push notifications are on to PreferenceStore. The serialization helpers log failures through L
 * and return null instead of throwing.
 */
package com.syrira.realgreen.core.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.brisavio.models.settings.PushNotificationsSettingsItem
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.imageloader.ImageLoader
import com.syrira.realgreen.core.util.imageloader.LoadDestination

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInput
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

inline fun <reified T : Activity> Activity.startActivity() =
    startActivity(Intent(this, T::class.java))

inline fun <reified T : Activity> Activity.startActivityForResult(requestCode: Int) =
    startActivityForResult(Intent(this, T::class.java), requestCode)

/**
 * Launches only while the fragment is attached to an activity; when detached, nothing happens.
 */
inline fun <reified T : Activity> Fragment.startActivity() {
    val thisActivity: Activity? = activity
    if (thisActivity != null) {
        (thisActivity).startActivity(Intent(thisActivity, T::class.java));
    }

}

fun Context.toast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

/**
 * A null or 0 resource id counts as no text, so the view is hidden instead of looking up id 0.
 */
fun TextView.setTextOrHide(strId: Int?) =
    setTextOrHide(if (strId == null || strId == 0) null else context.getString(strId))

/**
 * Blank strings such as "  " hide the view just as null does; text is set before the view is made
 * visible.
 */
fun TextView.setTextOrHide(string: String?) {
    if (string == null || string.isBlank()) {
        visibility = View.GONE
    } else {
        text = string
        visibility = View.VISIBLE
    }
}

fun String.getNullIfEmptyString(): String? {
    return if (this.isEmpty()) null else this
}

@Deprecated("Use built in androidx.core.view.isVisible")
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(isVisible) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

/**
 * API 22 and up uses a color state list, so tints can follow view state; older versions get a
 * single-color SRC_IN filter.
 */
fun ImageView.setTint(tintColorRes: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
        imageTintList = ContextCompat.getColorStateList(context, tintColorRes)
    } else {
        setColorFilter(ContextCompat.getColor(context, tintColorRes), PorterDuff.Mode.SRC_IN)
    }
}

fun ImageView.clearTint() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
        imageTintList = null
    } else {
        clearColorFilter()
    }
}

/**
 * Writes this object with Java serialization into memory; if any IOException occurs, such as
 * NotSerializableException for a non-serializable field, it is logged and null is returned.
 */
fun Serializable.convertToByteArray(): ByteArray? {
    var out: ObjectOutputStream? = null
    val bos = ByteArrayOutputStream()
    return try {
        out = ObjectOutputStream(bos)
        out.writeObject(this)
        out.flush()
        bos.toByteArray()
    } catch (e: IOException) {
        L.e(e)
        null
    } finally {
        try {
            bos.close()
        } catch (e2: IOException) {
            L.e(e2)
        }
    }
}

/**
 * Reads one object in the form written by convertToByteArray, so callers must cast the result.
 * ClassNotFoundException and IOException are logged and give null, and close runs only if the
 * stream was opened.
 */
fun ByteArray.convertByteArrayToObject(): Any? {
    val bis = ByteArrayInputStream(this)
    var `in`: ObjectInput? = null
    return try {
        `in` = ObjectInputStream(bis)
        `in`.readObject()
    } catch (e: ClassNotFoundException) {
        L.e(e)
        null
    } catch (e: IOException) {
        L.e(e)
        null
    } finally {
        try {
            `in`?.close()
        } catch (e: IOException) {
            L.e(e)
        }
    }
}

/**
 * Copies each entry using its value's toString(); a null value reaching error("") throws
 * IllegalStateException.
 */
fun Map<String, Any>.convertValueToString(): HashMap<String, String> {
    val map = HashMap<String, String>()
    for (k in this.keys) {
        map[k] = this[k]?.toString() ?: error("")
    }

    return map
}

/**
 * Stores true under "push_notifications_enabled" if at least one item is enabled; an empty list
 * stores false.
 */
fun List<PushNotificationsSettingsItem>.checkIfNotificationsOn() {
    this.any { it.enabled }.run {
        PreferenceStore.setPreference("push_notifications_enabled", this, Boolean::class.java)
    }
}

/**
 * Recurses into nested ViewGroups, so every descendant gets the same enabled state, while the
 * group itself keeps its own.
 */
fun ViewGroup.setChildrenEnabledValue(enable: Boolean) {
    val count = childCount
    for (index in 0 until count) {
        getChildAt(index).apply {
            isEnabled = enable

            if (this is ViewGroup) {
                setChildrenEnabledValue(enable)
            }
        }

    }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

// Callers set visibility in this function form too; its JVM name keeps clear of the visible setter.
@JvmName("setVisibleOrGone")
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Loads the image at url into this view, showing defaultSrc while loading and fallbackSrc when it
 * fails (0 for none).
 */
fun ImageView.setImageUrl(
    url: String?,
    defaultSrc: Int = 0,
    fallbackSrc: Int = 0,
    transformation: ImageLoader.Transformation? = null
) = ImageLoader.setImageUrl(LoadDestination.wrap(this), url, defaultSrc, fallbackSrc, transformation, null)

fun log(msg: String) {
}
