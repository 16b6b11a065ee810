package com.syrira.realgreen.finddoctor.presentation.search.presenter

import com.brisavio.models.search.SearchType
import com.brisavio.remote.responses.Suggestions
import java.util.Comparator

internal class SuggestionsResultComparator : Comparator<Suggestions> {

    override fun compare(leftRecord: Suggestions, rightRecord: Suggestions): Int {
        if (leftRecord == rightRecord) return 0

        // A specialty compared against a doctor sorts ahead of it.
        if (leftRecord.type() === SearchType.PHYSICIAN_SPECIALTY && rightRecord.type() === SearchType.DOCTOR) return -1

        // All other unequal pairs return 1, whichever side they are on.
        return 1
    }
}
