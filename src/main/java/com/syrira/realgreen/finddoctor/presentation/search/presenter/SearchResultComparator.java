/*
 * Orders search suggestions by their type string: a physician-specialty suggestion compared with a
 * doctor suggestion comes first (-1), equal types tie (0), and any other pair of different types
 * returns 1.
 */
package com.syrira.realgreen.finddoctor.presentation.search.presenter;

import com.brisavio.models.search.SearchType;
import com.brisavio.remote.responses.Suggestions;

import java.util.Comparator;
import java.util.Objects;

public class SearchResultComparator implements Comparator<Suggestions> {

    @Override
    public int compare(Suggestions t1, Suggestions t2) {
        return (Objects.equals(t1.getType(), t2.getType()) ? 0 : (Objects.equals(t1.getType(), SearchType.PHYSICIAN_SPECIALTY.getTitleName())
                && Objects.equals(t2.getType(), SearchType.DOCTOR.getTitleName()) ? -1 : 1));
    }
}
