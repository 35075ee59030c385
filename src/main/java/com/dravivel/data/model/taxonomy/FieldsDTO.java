/*
 * Holds a named field record with a skin, plus a Response type that lists such records.
 */
package com.dravivel.data.model.taxonomy;

import com.dravivel.commons.data.response.ListResponse;

public class FieldsDTO {

  private int id;
  private String name;
  /**
   * Starts as an empty SkinDTO, so getSkin is not null unless something replaces it.
   */
  private SkinDTO skin = new SkinDTO();

  public String getName() {
    return name;
  }

  public int getId() {
    return id;
  }

  public SkinDTO getSkin() {
    return skin;
  }

  public static class Response extends ListResponse<FieldsDTO> {
  }
}
