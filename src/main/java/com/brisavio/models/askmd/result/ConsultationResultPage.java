/*
 * Serializable holder for one consultation's result: its id, name, completion time, category and
 * list of results categories. Values go in and out only through plain getters and setters, with no
 * checks or defaults.
 */
package com.brisavio.models.askmd.result;

import com.brisavio.models.askmd.ConsultationCategory;

import java.io.Serializable;
import java.util.List;

public class ConsultationResultPage implements Serializable {
  private String consultationId;
  private String consultationName;
  /**
   * Boxed Long, so an unset completion time stays null rather than reading as zero.
   */
  private Long completionDate;
  private ConsultationCategory category;

  /**
   * Kept by reference: the setter stores the caller's list and the getter hands back that same
   * list, so edits through either side change this page. Java serialization of the page also
   * requires the list and its elements to be serializable.
   */
  private List<ResultsCategory> resultsCategories;

  public String getConsultationId() {
    return consultationId;
  }

  public void setConsultationId(String consultationId) {
    this.consultationId = consultationId;
  }

  public String getConsultationName() {
    return consultationName;
  }

  public void setConsultationName(String consultationName) {
    this.consultationName = consultationName;
  }

  public Long getCompletionDate() {
    return completionDate;
  }

  public void setCompletionDate(Long completionDate) {
    this.completionDate = completionDate;
  }

  public ConsultationCategory getCategory() {
    return category;
  }

  public void setCategory(ConsultationCategory category) {
    this.category = category;
  }

  public List<ResultsCategory> getResultsCategories() {
    return resultsCategories;
  }

  public void setResultsCategories(List<ResultsCategory> resultsCategories) {
    this.resultsCategories = resultsCategories;
  }
}
