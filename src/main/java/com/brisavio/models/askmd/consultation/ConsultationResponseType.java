/*
 * Names four consultation response kinds; Gson maps them by their constant names as written.
 */
package com.brisavio.models.askmd.consultation;

public enum ConsultationResponseType {
  PAGE,
  ERROR,
  ALERT,
  COMPLETION
}
