package com.lanrarix.library.utils.validators;

import android.util.Patterns;

import java.util.LinkedList;

/**
 * Validates a string as an email address using the platform's email pattern.
 */
public class EmailValidator implements StringValidator {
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
  public EmailValidator setIdField(int id) {
    idField = id;
    return this;
  }
  
  @Override
  public LinkedList<InputFieldException> validate(String text) {
    LinkedList<InputFieldException> errors = new LinkedList<>();
    // Null and empty both report EMPTY_FIELD, and the pattern runs only on non-empty text.
    if (text == null || text.isEmpty())
      errors.push(new InputFieldException(idField, InputFieldException.EMPTY_FIELD));
    else if (!Patterns.EMAIL_ADDRESS.matcher(text).matches())
      errors.push(new InputFieldException( idField, InputFieldException.INVALID_PATTERN));
    return errors;
  }
}
