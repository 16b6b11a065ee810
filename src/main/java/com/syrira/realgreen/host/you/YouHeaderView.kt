/*
 * Builds the You tab's header, rebuilding its content on every refresh call from the stored
 * RealAge test status. A finished test gets the result line, a greeting and an update button;
 * anything else gets a themed image and a start or complete button. The caller's click listener is
 * attached to the button only after inflation, since each layout brings its own button.
 */
package com.syrira.realgreen.host.you

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.syrira.realgreen.R
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.theme.ThemeConfiguration
import com.syrira.realgreen.core.theme.ThemeManager
import com.syrira.realgreen.screen.realage.completion.RatLineView

class YouHeaderView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    companion object {
        const val EMPTY_STRING = ""
    }

    init {
        orientation = VERTICAL
        setBackgroundResource(R.color.surface)
    }

    fun refresh(onClickListener: View.OnClickListener) {
        // Clears the previous layout so repeated refreshes don't stack copies.
        removeAllViews()

        val ratStatus = PreferenceStore.getRealAgeStatusSetting()

        if (ratStatus != null && ratStatus.isCompleted) {
            inflate(R.layout.view_you_header_finished_rat)
            findViewById<RatLineView>(R.id.realAgeTestLineResult).setRatStatus(ratStatus)
            findViewById<TextView>(R.id.nameTextView).text = PreferenceStore.getUserName()?.let {
                // A null or empty stored name yields an empty string; otherwise the name fills the
                // hello_user format.
                if (it.isNullOrEmpty()) EMPTY_STRING else resources.getString(R.string.hello_user, it)
            } ?: EMPTY_STRING
            setButtonText(R.string.btn_you_header_button_update_realage)
        } else {
            inflate(R.layout.view_you_header_general)
            val finishedPartsRatio = ratStatus?.percentCompleted ?: 0.0
            // A null status counts as 0.0, so the start label shows; any other ratio, such as 0.4,
            // shows the complete label.
            setButtonText(if (finishedPartsRatio == 0.0)
                R.string.btn_take_real_age_test
            else
                R.string.btn_you_header_button_complete)

            ThemeManager.getConfiguration().setThemedImage(findViewById<ImageView>(R.id.theImage), ThemeConfiguration.Type.YOU, R.drawable.you_header_bg)
        }

        findViewById<View>(R.id.button).setOnClickListener(onClickListener)
    }

    private fun inflate(@LayoutRes id: Int) {
        inflate(context, id, this)
    }

    private fun setButtonText(@StringRes textResId: Int) {
        findViewById<TextView>(R.id.button).setText(textResId)
    }
}
