package com.lanrarix.library.utils.validators;

import java.util.LinkedList;
import java.util.regex.Pattern;

/**
 * Accepts one or more words of Latin letters, including accented ones, joined by single spaces.
 */
public class NameValidator implements StringValidator {
  /**  id of the input field*/
  private int idField;
  
  /**  get the idField of the text input field*/
  public int getIdField() {
    return idField;
  }
  
  /**
   * @param idField identifier of the string field
   * @return the same object with updated parameters
   */
  public NameValidator setIdField(int idField) {
    this.idField = idField;
    return this;
  }
  
  @Override
  public LinkedList<InputFieldException> validate(String str) {
    LinkedList<InputFieldException> exceptions = new LinkedList<>();
    if (str == null || str.isEmpty())
      exceptions.push(new InputFieldException(idField, InputFieldException.EMPTY_FIELD));
    else {
      // Leading, trailing or doubled spaces fail the match, as do digits and punctuation.
      Pattern pattern = Pattern.compile("^([a-zA-Z\\u00C0-\\u017F]+\\s)*([a-zA-Z\\u00C0-\\u017F]+)$");
      if (!pattern.matcher(str).matches())
        exceptions.push(new InputFieldException(idField, InputFieldException.INVALID_PATTERN));
    }
    return exceptions;
  }
}
