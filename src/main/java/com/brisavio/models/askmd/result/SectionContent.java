/*
 * Abstract serializable base that holds the SectionContentType tag every concrete content block
 * carries.
 */
package com.brisavio.models.askmd.result;

import com.brisavio.models.askmd.SectionContentType;

import java.io.Serializable;

public abstract class SectionContent implements Serializable {
  private SectionContentType type;

  public SectionContentType getType() {
    return type;
  }

  public void setType(SectionContentType type) {
    this.type = type;
  }
}
