/*
 * Holds the single head string of a field's skin, with no setter.
 */
package com.dravivel.data.model.taxonomy;

public class SkinDTO {

  private String head;

  public String getHead() {
    return head;
  }
}
