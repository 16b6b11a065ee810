/*
 * Lists the three categories a consultation result page can carry.
 */
package com.brisavio.models.askmd;

public enum ConsultationCategory {
  Dx, Mgt, Generic;
}
