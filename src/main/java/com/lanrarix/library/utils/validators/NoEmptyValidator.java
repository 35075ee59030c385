package com.lanrarix.library.utils.validators;

import java.util.LinkedList;

/**
 * Reports only emptiness; any non-empty text passes, even whitespace.
 */
public class NoEmptyValidator implements StringValidator {
  /**  id of the input field*/
  private int idField;
  
  /**  get the idField of the text input field*/
  public int getIdField() {
    return idField;
  }
  
  /**
   * @param id identifier of the string field
   * @return the same object with updated parameters
   */
  public NoEmptyValidator setIdField(int id) {
    idField = id;
    return this;
  }
  
  @Override
  public LinkedList<InputFieldException> validate(String text) {
    LinkedList<InputFieldException> errors = new LinkedList<>();
    if (text == null || text.isEmpty())
      errors.push(new InputFieldException(idField, InputFieldException.EMPTY_FIELD));
    return errors;
  }
}
