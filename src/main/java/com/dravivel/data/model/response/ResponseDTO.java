/*
 * Holds a response's status code and total count, and reports success only when the status is
 * exactly 200.
 */
package com.dravivel.data.model.response;

import com.google.gson.Gson;

public class ResponseDTO {

  /**
   * Starts at 0, so a response without a status is never reported as successful.
   */
  private int status = 0;
  private int total = 0;

  public int getStatus() {
    return status;
  }

  public int getTotal() {
    return total;
  }

  public boolean isSuccessfull() {
    return (status == 200);
  }

  @Override public String toString() {
    return new Gson().toJson(this);
  }
}
