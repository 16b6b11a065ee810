/*
 * Grid question in which every answer needs a selection; chart options and labels are read from
 * the JSON keys chartOption and chartLabel.
 */
package com.syrira.realage.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RadiochartQuestion extends Question {


    @SerializedName("chartOption")
    private List<String> chartOptions;
    @SerializedName("chartLabel")
    private List<String> chartLabels;

    public List<String> getChartOptions() {
        return chartOptions;
    }

    public void setChartOptions(List<String> chartOptions) {
        this.chartOptions = chartOptions;
    }

    public List<String> getChartLabels() {
        return chartLabels;
    }

    public void setChartLabels(List<String> chartLabels) {
        this.chartLabels = chartLabels;
    }

    @Override
    void updateState(Answer answer) {
        setComplete(isValid());
    }

    @Override
    boolean isValid() {

        boolean complete = true;

        // All answers must be selected; for example, three rows with two selected gives false, and
        // an empty answer list gives true.
        for (Answer answer : getAnswers()) {
            if (!answer.isSelected()) {
                complete = false;
                break;
            }
        }

        return complete;
    }
}
