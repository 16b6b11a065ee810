package com.brisavio.models.askmd.result;

import java.io.Serializable;
import java.util.List;

public class ResultsCategory implements Serializable {

    private String title;
    private List<Result> results;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Result> getResults() {
        return results;
    }

    public void setResults(List<Result> results) {
        this.results = results;
    }
}
