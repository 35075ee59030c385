/*
 * Parser that turns a value of type T into a JSON object.
 */
package com.lanrarix.library.web.parser;

import org.json.JSONObject;

public interface ToJSON<T> extends Parser<T, JSONObject>{
}
