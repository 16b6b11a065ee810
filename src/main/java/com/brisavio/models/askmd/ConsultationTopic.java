package com.brisavio.models.askmd;

import java.io.Serializable;

public class ConsultationTopic implements Serializable {

    private String consultationId;
    private String name;
    private ConsultationCategory category;

    public String getConsultationId() {
        return consultationId;
    }

    public void setConsultationId(String consultationId) {
        this.consultationId = consultationId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ConsultationCategory getCategory() {
        return category;
    }

    public void setCategory(ConsultationCategory category) {
        this.category = category;
    }
}
