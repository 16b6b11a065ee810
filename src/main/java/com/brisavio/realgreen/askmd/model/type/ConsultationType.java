/*
 * The two kinds of consultation topic: conditions and symptoms.
 */
package com.brisavio.realgreen.askmd.model.type;

public enum ConsultationType {

    CONDITION,
    SYMPTOM;
}
