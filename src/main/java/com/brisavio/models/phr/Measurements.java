/*
 * Groups body measurements as Measure objects for height, waist and weight, with a name, a
 * description and a Source. It does not extend HealthSection, so it keeps its own name and source
 * fields.
 */
package com.brisavio.models.phr;

import java.io.Serializable;

public class Measurements implements Serializable {

    private String description;
    /**
     * Each Measure field is null until its setter runs, and no value is derived from another, such
     * as a ratio of weight to height.
     */
    private Measure height;

    private Measure waist;

    private Measure weight;

    private String name;

    private Source source;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Measure getHeight() {
        return height;
    }

    public void setHeight(Measure height) {
        this.height = height;
    }

    public Measure getWaist() {
        return waist;
    }

    public void setWaist(Measure waist) {
        this.waist = waist;
    }

    public Measure getWeight() {
        return weight;
    }

    public void setWeight(Measure weight) {
        this.weight = weight;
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
