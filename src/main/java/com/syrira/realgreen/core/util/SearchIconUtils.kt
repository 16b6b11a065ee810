/*
 * Maps search icon keys to local drawable resources. A null key or any key that matches none of
 * the cases falls back to the compact circle drawable, which one listed key also maps to.
 */
package com.syrira.realgreen.core.util

import androidx.annotation.DrawableRes
import com.syrira.realgreen.core.R
import kotlin.jvm.JvmStatic

object SearchIconUtils {
    @JvmStatic
    @DrawableRes
    fun getDrawableIdForSearchKey(key: String?): Int = when (key) {
        "Icon_blGY34e" -> R.drawable.ic_tofu_topics_circle
        "Icon_bW6x8r7" -> R.drawable.ic_tofu_programs_circle
        "Icon_bJxXZon" -> R.drawable.ic_tofu_heart_circle
        "Icon_aBGXqQk" -> R.drawable.ic_tofu_trophy_circle
        "Icon_agp6BrD" -> R.drawable.ic_tofu_coaching
        "Icon_a3ABDy8" -> R.drawable.ic_tofu_notifications_circle
        "Icon_anDk1mJ" -> R.drawable.ic_tofu_settings_circle
        "Icon_aRGJ9pz" -> R.drawable.ic_tofu_avatar_empty
        "Icon_VK8nQ3R" -> R.drawable.ic_tofu_syrira_compact_circle
        "Icon_VDW075e" -> R.drawable.ic_tofu_avatar_doctor
        "Icon_VOAy0mL" -> R.drawable.ic_tofu_milestone
        else -> R.drawable.ic_tofu_syrira_compact_circle
    }

}
