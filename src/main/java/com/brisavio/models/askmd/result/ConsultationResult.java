package com.brisavio.models.askmd.result;

import java.io.Serializable;

/**
 * completedDate is epoch millis.
 */
public class ConsultationResult implements Serializable {

    private String id;
    private String consultationName;
    private Long completedDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConsultationName() {
        return consultationName;
    }

    public void setConsultationName(String consultationName) {
        this.consultationName = consultationName;
    }

    public Long getCompletedDate() {
        return completedDate;
    }

    public void setCompletedDate(Long completedDate) {
        this.completedDate = completedDate;
    }
}
