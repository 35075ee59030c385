package com.lanrarix.library.utils.validators;

/**
 * validation rules for String values
 * @see com.lanrarix.library.utils.validators.Validator implemented
 *   @see NameValidator
 *   @see PasswordValidator
 */
public interface StringValidator extends Validator<String> {}
