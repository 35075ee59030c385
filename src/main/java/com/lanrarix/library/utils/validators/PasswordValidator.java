package com.lanrarix.library.utils.validators;

import java.util.LinkedList;
import java.util.regex.Pattern;

/**
 * Checks a password for presence first, then length, then the regex, and reports at most one
 * error.
 */
public class PasswordValidator implements StringValidator {
  /**  min legth of password*/
  private int minLength = 5;
  /**  max legth of password*/
  private int maxLength = 12;
  /**  id of the input field*/
  private int idField;
  /**  regex pattern, by default minimum one UpperCase and one number*/
  private String mPattern = "^(?=.*[A-Z])(?=.*\\d)[A-Za-z\\d$@$!%*?&]{5,12}";
  
  public PasswordValidator() {
  }
  
  /**
   * Only the length check is updated here; the default pattern still carries its own 5..12 bound.
   */
  public PasswordValidator(int min, int max) {
    this.minLength = min;
    this.maxLength = max;
  }
  
  public PasswordValidator(int min, int max, String pattern) {
    this.minLength = min;
    this.maxLength = max;
    // replace substitution for the password length
    this.mPattern = pattern.replace("m,M", min + "," + max);
  }
  
  /**  get the idField of the text input field*/
  public int getIdField() {
    return idField;
  }
  
  /**  get the minimum length of the password*/
  public int getMinLength() {
    return minLength;
  }
  
  /**  get the maximum length of the password*/
  public int getMaxLength() {
    return maxLength;
  }
  
  /**  get the regex pattern as String*/
  public String getPattern() {
    return mPattern;
  }
  
  /**
   * @param minLength lowest length a password could have
   */
  public void setMinLength(int minLength) {
    this.minLength = minLength;
  }
  
  /**
   * @param maxLength highest length a password could have
   */
  public void setMaxLength(int maxLength) {
    this.maxLength = maxLength;
  }
  
  /**
   * @param mPattern regex String used as is to validate the password
   */
  public void setPattern(String mPattern) {
    this.mPattern = mPattern;
  }
  
  /**
   * @param id identifier of the string field
   * @return the same object with updated parameters
   */
  public PasswordValidator setIdField(int id) {
    idField = id;
    return this;
  }
  
  @Override
  public LinkedList<InputFieldException> validate(String text) {
    LinkedList<InputFieldException> errors = new LinkedList<>();
    if (text == null || text.isEmpty()) {
      errors.push(new InputFieldException(idField, InputFieldException.EMPTY_FIELD));
    } else if (text.length() < minLength || text.length() > maxLength) {
      errors.push(new InputFieldException(idField, InputFieldException.INVALID_LENGTH));
    } else {
      // The pattern is compiled again on every call, so edits through setPattern take effect
      // immediately.
      Pattern pattern = Pattern.compile(mPattern);
      if (!pattern.matcher(text).matches())
        errors.push(new InputFieldException(idField, InputFieldException.INVALID_PATTERN));
    }
    return errors;
  }
}
