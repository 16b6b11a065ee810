/*
 * Shows the RAT modal at most once, and only while the stored RealAge status reports no progress;
 * the seen flag lives in its own private preferences file, and clearSeenStatus wipes that file so
 * the modal can appear again.
 */
package com.syrira.realgreen.screen.realage.modal

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import com.syrira.realgreen.R
import com.syrira.realgreen.core.repository.PreferenceStore

class RatModalActivity : BaseRatModalActivity(R.layout.activity_rat_modal) {
    companion object {
        private const val PREF_NAME = "rat_modal.prefs"
        private const val KEY_SEEN = "key_seen"

        fun startIfNecessary(context: Context) {
            val prefs = getPrefs(context)
            // A missing status setting or missing percentCompleted counts as 0.0, so the test is
            // treated as not taken.
            val isTestTaken = (PreferenceStore.getRealAgeStatusSetting()?.percentCompleted ?: 0.0) > 0
            if (!prefs.getBoolean(KEY_SEEN, false) && !isTestTaken) {
                // commit() writes synchronously, so the flag is saved before startActivity is
                // called.
                prefs.edit().putBoolean(KEY_SEEN, true).commit()

                val i = Intent(context, RatModalActivity::class.java)
                context.startActivity(i)
            }
        }

        fun clearSeenStatus(context: Context) {
            val prefs = getPrefs(context)
            prefs.edit().clear().commit()
        }

        private fun getPrefs(context: Context): SharedPreferences {
            return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        }
    }
}
