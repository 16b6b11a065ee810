/*
 * Launches the prompt modal on demand: shouldShowPrompt arms a flag and the next startIfNeeded
 * call consumes it, so one arming gives at most one launch.
 */
package com.syrira.realgreen.screen.realage.prompt

import android.content.Context
import android.content.Intent

import com.syrira.realgreen.R
import com.syrira.realgreen.screen.realage.modal.BaseRatModalActivity

import kotlin.jvm.JvmStatic

class RatPromptActivity : BaseRatModalActivity(R.layout.activity_rat_prompt) {
    companion object {
        /**
         * Kept only in memory, so it is false again after the process restarts.
         */
        private var needToStart = false

        @JvmStatic
        fun startIfNeeded(context: Context) {
            if (needToStart) {
                context.startActivity(Intent(context, RatPromptActivity::class.java))
                needToStart = false
            }
        }

        @JvmStatic
        fun shouldShowPrompt(show: Boolean) { needToStart = show }
    }
}
