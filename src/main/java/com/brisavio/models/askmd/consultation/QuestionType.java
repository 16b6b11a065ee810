/*
 * Lists the input kinds a consultation question can use. Each constant's SerializedName sets the
 * lowercase string Gson writes and expects, so JSON "textarea" maps to TEXTAREA.
 */
package com.brisavio.models.askmd.consultation;

import com.google.gson.annotations.SerializedName;

public enum QuestionType {
  @SerializedName("radio") RADIO,
  @SerializedName("date") DATE,
  @SerializedName("select") SELECT,
  @SerializedName("text") TEXT,
  @SerializedName("textarea") TEXTAREA,
  @SerializedName("checkbox") CHECKBOX,
  @SerializedName("medication") MEDICATION,
  @SerializedName("freeform") FREEFORM,
  @SerializedName("unit") UNIT
}
