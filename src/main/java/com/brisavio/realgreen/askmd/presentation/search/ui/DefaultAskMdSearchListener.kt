/*
 * Handles search-result taps. A tapped topic opens the consultation screen, and a tapped section
 * header opens the results screen with that section's topics and the search term. The Context is
 * held only weakly; if it has been cleared, either tap does nothing.
 */
package com.brisavio.realgreen.askmd.presentation.search.ui

import android.content.Context
import com.brisavio.models.askmd.ConsultationTopic
import com.brisavio.realgreen.askmd.model.type.ConsultationType
import com.brisavio.realgreen.askmd.presentation.consultation.ui.AskMdConsultationActivity
import com.brisavio.realgreen.askmd.presentation.consultation.ui.AskMdConsultationResultsActivity
import com.syrira.realgreen.core.util.analytics.GeneralAnalytics
import java.lang.ref.WeakReference

internal class DefaultAskMdSearchListener(context: Context, private val term: String?): AskMdSearchResultAdapter.AskMdSearchListener {

    /**
     * Does not keep the context reachable; each callback reads it again and skips the launch when
     * it is gone.
     */
    private val contextRef = WeakReference(context)

    override fun onSearchResultItemClicked(consultationTopic: ConsultationTopic) {

        val context = contextRef.get()
        if (context != null) {
            // The consultation is started with GeneralAnalytics.AskMdType.SEARCH as its type.
            AskMdConsultationActivity.start(
                context,
                consultationTopic.consultationId,
                consultationTopic.name,
                GeneralAnalytics.AskMdType.SEARCH
            )
        }
    }

    override fun onHeaderClicked(consultationType: ConsultationType, consultations: List<ConsultationTopic>) {

        // term may be null and is passed on unchanged; consultations is the full list for the
        // type, not only the rows shown.
        contextRef.get()?.let { AskMdConsultationResultsActivity.start(it, consultationType, consultations, term) }
    }

}
