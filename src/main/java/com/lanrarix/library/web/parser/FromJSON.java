/*
 * Parser that builds a value of type S from one JSON object.
 */
package com.lanrarix.library.web.parser;

import org.json.JSONObject;

public interface FromJSON<S> extends Parser<JSONObject, S>{
}
