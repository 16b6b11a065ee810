package com.syrira.realgreen.finddoctor.presentation.search.presenter

import com.brisavio.models.search.SearchType
import com.brisavio.remote.responses.Suggestions
import java.util.Comparator

internal class SuggestionsResultComparator : Comparator<Suggestions> {

    override fun compare(leftRecord: Suggestions, rightRecord: Suggestions): Int {
        if (leftRecord == rightRecord) return 0

        // A specialty sorts ahead of any other entry, e.g. a doctor.
        if (leftRecord.type() === SearchType.PHYSICIAN_SPECIALTY && rightRecord.type() !== SearchType.PHYSICIAN_SPECIALTY) return -1
        if (leftRecord.type() !== SearchType.PHYSICIAN_SPECIALTY && rightRecord.type() === SearchType.PHYSICIAN_SPECIALTY) return 1

        // All other pairs keep their relative order.
        return 0
    }
}
