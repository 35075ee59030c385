package com.lanrarix.library.utils.validators;

import java.util.LinkedList;

/**
 * validation rule for a value of type E
 */
public interface Validator<E> {
  /**
   * @param obj object to be check
   * @return list of InputFieldException for fields invalid
   */
  LinkedList<InputFieldException> validate(E obj);
}
