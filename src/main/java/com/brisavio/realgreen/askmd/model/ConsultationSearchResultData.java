/*
 * Mutable holder for one search-result entry: a header flag, a view-all flag, a consultation type
 * and a topic. No setter checks the fields against each other, so a caller can, for example, set
 * the header flag and a topic on the same object.
 */
package com.brisavio.realgreen.askmd.model;

import com.brisavio.models.askmd.ConsultationTopic;
import com.brisavio.realgreen.askmd.model.type.ConsultationType;

public class ConsultationSearchResultData {

    /**
     * A boolean field named isHeader yields the accessor pair isHeader and setHeader, not
     * isIsHeader.
     */
    private boolean isHeader;
    private boolean showViewAll;
    private ConsultationType consultationType;
    private ConsultationTopic consultationTopic;

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public ConsultationType getConsultationType() {
        return consultationType;
    }

    public void setConsultationType(ConsultationType consultationType) {
        this.consultationType = consultationType;
    }

    public ConsultationTopic getConsultationTopic() {
        return consultationTopic;
    }

    public void setConsultationTopic(ConsultationTopic consultationTopic) {
        this.consultationTopic = consultationTopic;
    }

    public boolean isShowViewAll() {
        return showViewAll;
    }

    public void setShowViewAll(boolean showViewAll) {
        this.showViewAll = showViewAll;
    }
}
