/*
 * Contract for any object that can return its list of consultation answers.
 */
package com.brisavio.realgreen.askmd.model;

import com.brisavio.models.askmd.ConsultationAnswer;

import java.util.List;

public interface Answerable {

    List<ConsultationAnswer> getAnswers();
}
