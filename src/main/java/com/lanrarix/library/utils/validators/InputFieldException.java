/*
 * Exception carrying a field id and an error code, which the validators collect in lists rather
 * than throw.
 */
package com.lanrarix.library.utils.validators;

public class InputFieldException extends Exception{
  public static final int EMPTY_FIELD = 0;
  public static final int INVALID_LENGTH = 1;
  public static final int INVALID_SYMBOLS = 2;
  public static final int INVALID_PATTERN = 4;
  
  private int idField;
  private int idError;
  
  /**
   * Leaves idField at its default 0, which setIdField can change later.
   */
  public InputFieldException(int idError) {
    this.idError = idError;
  }
  
  public InputFieldException(int idField, int idError) {
    this.idError = idError;
    this.idField = idField;
  }
  
  public int getIdError() {
    return idError;
  }
  
  public int getIdField() {
    return idField;
  }
  
  /**
   * Setters return this so calls can be chained.
   */
  public InputFieldException setIdError(int idError) {
    this.idError = idError;
    return this;
  }
  
  public InputFieldException setIdField(int idField) {
    this.idField = idField;
    return this;
  }
}
