/*
 * Base for one questionnaire step: subclasses build the answer view, copy its answer into a
 * SecondaryProfile and decide whether the questionnaire should end.
 */
package com.syrira.realgreen.feature_shp

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import com.syrira.realgreen.core.widgets.forms.Field
import com.syrira.realgreen.feature_shp.models.SecondaryProfile

abstract class Question<T>(
    @StringRes val questionStringId: Int
) {
    var field: Field<T>? = null

    /**
     * Builds the view once and caches it as field. Later calls return that same view object, so it
     * keeps its state.
     */
    fun buildAnswerField(context: Context): View {
        return field?.let { it as View } ?: run {
            val view = buildField(context)
            @Suppress("UNCHECKED_CAST")
            field = view as? Field<T>

            field ?: throw RuntimeException("View does not implement Field Interface")
            return view
        }
    }

    abstract fun buildField(context: Context): View
    abstract fun transferData(secondaryProfile: SecondaryProfile): SecondaryProfile
    abstract fun shouldEndQuestionnaire(secondaryProfile: SecondaryProfile): Boolean
}
