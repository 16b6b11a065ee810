/*
 * Helpers shared by the doctor screens. They build Snackbars for the coverage disclaimer and the
 * offline message, and format Brazilian phone numbers: applyBRLocaleMask first strips punctuation
 * with clearMask, then regroups the digits.
 */
package com.syrira.realgreen.finddoctor.util

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.syrira.realgreen.core.base.showMessage
import com.syrira.realgreen.finddoctor.R
import java.util.Locale

object DoctorViewUtil {

    @JvmStatic
    @JvmOverloads
    fun showDisclaimer(context: Context, rootView: View, moreInfoListener: View.OnClickListener? = null): Snackbar {
        return Snackbar
            .make(rootView, context.getString(R.string.doctors_not_covered), Snackbar.LENGTH_LONG)
            .setAction(R.string.btn_more_info, moreInfoListener)
            .setActionTextColor(ContextCompat.getColor(context, R.color.textButton_snackbar))
    }

    @JvmStatic
    fun showNoConnectionMessage(
        fragment: Fragment,
        context: Context,
        closeButtonListener: View.OnClickListener
    ): Snackbar {
        return fragment.showMessage(
            context.getString(R.string.care_team_offline_message),
            context.getString(R.string.btn_care_team_offline_message_close),
            closeButtonListener,
            Snackbar.LENGTH_LONG,
            R.color.textButton_snackbar
        )
    }

    /**
     * Unlike the fragment variant, this one stays up until dismissed (LENGTH_INDEFINITE) and
     * passes an empty close handler. Its result is nullable.
     */
    @JvmStatic
    fun showNoConnectionMessage(
        activity: Activity,
        context: Context,
        rootView: View,
    ): Snackbar? {
        return activity.showMessage(
            R.color.type_snackbar,
            context.getString(R.string.care_team_offline_message),
            context.getString(R.string.btn_care_team_offline_message_close),
            { },
            Snackbar.LENGTH_INDEFINITE,
            rootView
        )
    }

    /**
     * True for any default locale whose language code is pt, whatever its country.
     */
    @JvmStatic
    fun isBRLocale() = Locale.getDefault().language == "pt"

    /**
     * Removes dots, hyphens, slashes, parentheses and spaces, so "(11) 2345-6789" becomes
     * "1123456789". Any other character, such as a letter or +, is kept.
     */
    fun clearMask(rawPhoneNumber: String) =
        rawPhoneNumber.replace("[.]".toRegex(), "").replace("[-]".toRegex(), "")
            .replace("[/]".toRegex(), "").replace("[(]".toRegex(), "")
            .replace("[)]".toRegex(), "").replace("[ ]".toRegex(), "")

    /**
     * Returns (DD) 0000-0000 for 10 digits, otherwise (DD) 00000-0000.
     */
    @JvmStatic
    fun applyBRLocaleMask(phoneNumber: String): String {
        val phoneClean = clearMask(phoneNumber)
        // The length counts every remaining character. Ten digits give "(11) 2345-6789". Eleven
        // digits, "11987654321", give "(11) 98765-4321". On the second branch, input shorter than
        // 8 digits does not match the pattern and is returned cleaned but unformatted.
        return if (phoneClean.toCharArray().size == 10)
            phoneClean.replaceFirst("(\\d{2})(\\d{4})(\\d+)".toRegex(), "($1) $2-$3")
        else phoneClean.replaceFirst("(\\d{2})(\\d{5})(\\d+)".toRegex(), "($1) $2-$3")
    }
}
