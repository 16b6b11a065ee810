/*
 * Orders consultation topics by category only: Dx before Mgt gives -1, Mgt before Dx gives 1, and
 * equal categories give 0, so a stable sort keeps their order.
 */
package com.brisavio.realgreen.askmd.util;

import com.brisavio.models.askmd.ConsultationCategory;
import com.brisavio.models.askmd.ConsultationTopic;

import java.util.Comparator;

public class SearchResultConsultationComparator implements Comparator<ConsultationTopic> {
    @Override
    public int compare(ConsultationTopic o1, ConsultationTopic o2) {
        if (o1.getCategory() == o2.getCategory()) {
            return 0;
        }

        if (o1.getCategory() == ConsultationCategory.Dx && o2.getCategory() == ConsultationCategory.Mgt) {
            return -1;
        }
        return 1;
    }
}
