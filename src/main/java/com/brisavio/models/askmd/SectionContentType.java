/*
 * Gson reads and writes these constants as the lowercase names given in their SerializedName
 * annotations.
 */
package com.brisavio.models.askmd;

import com.google.gson.annotations.SerializedName;

public enum SectionContentType {
  @SerializedName("subsection")
  SUBSECTION,
  @SerializedName("paragraphs")
  PARAGRAPHS,
  @SerializedName("list")
  LIST
}
