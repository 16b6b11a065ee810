/*
 * Starts an activity to restart the app, using either the caller's intent as given or a view
 * intent for the restart URL with clear-top set.
 */
package com.syrira.realgreen.core.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object AppRestartManager {
    const val RESTART_URL = "newsharecareapp://restart"
    @JvmStatic
    fun restartApp(context: Context, intent: Intent? = null) {
        val restartIntent = intent ?: Intent(Intent.ACTION_VIEW, Uri.parse(RESTART_URL)).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        context.startActivity(restartIntent)
    }
}
