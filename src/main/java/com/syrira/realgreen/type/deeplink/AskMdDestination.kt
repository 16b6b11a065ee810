/*
 * Deep-link target that opens the consultation screen for an id.
 */
package com.syrira.realgreen.type.deeplink

import android.content.Context
import com.brisavio.realgreen.askmd.presentation.consultation.ui.AskMdConsultationActivity
import com.syrira.realgreen.core.util.link.DeepLinkDestination

class AskMdDestination(
    private val subtype: String?,
    val id: String?
) : DeepLinkDestination {

    override fun start(context: Context, asPush: Boolean) {
        // Subtype is only checked for null and never passed on, so start does nothing if either
        // value is null; asPush is forwarded unchanged.
        subtype?.let { id?.let { AskMdConsultationActivity.start(context, it, null, null, true, asPush) } }
    }
}
