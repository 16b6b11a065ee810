/*
 * Groups four cholesterol readings as Measure objects (HDL, LDL, total and triglycerides) with a
 * name, a description and a Source. Unlike the HealthSection types here, it keeps its own name and
 * source fields. Each field is null until its setter runs, and nothing relates the total to the
 * other readings.
 */
package com.brisavio.models.phr;

import java.io.Serializable;

public class Cholesterol implements Serializable {

    private String description;

    private Measure hdl;

    private Measure ldl;

    private Measure total;

    private Measure triglycerides;

    private String name;

    private Source source;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Measure getHdl() {
        return hdl;
    }

    public void setHdl(Measure hdl) {
        this.hdl = hdl;
    }

    public Measure getLdl() {
        return ldl;
    }

    public void setLdl(Measure ldl) {
        this.ldl = ldl;
    }

    public Measure getTotal() {
        return total;
    }

    public void setTotal(Measure total) {
        this.total = total;
    }

    public Measure getTriglycerides() {
        return triglycerides;
    }

    public void setTriglycerides(Measure triglycerides) {
        this.triglycerides = triglycerides;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Source getSource() {
        return source;
    }

    public void setSource(Source source) {
        this.source = source;
    }
}
