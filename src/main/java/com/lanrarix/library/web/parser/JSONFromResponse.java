/*
 * Reads a Retrofit response body as text and parses it into a JSON object, giving an empty object
 * on read or parse failure.
 */
package com.lanrarix.library.web.parser;

import com.lanrarix.library.utils.ValuesUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class JSONFromResponse implements Parser<Response<ResponseBody>, JSONObject>{
    @Override
    public JSONObject parse(Response<ResponseBody> response) {
        try {
            String body = string(body(response));
            return new JSONObject(body);
        } catch (IOException | JSONException e) {
            return new JSONObject();
        }
    }

    /**
     * Falls back to the error body, so failed HTTP responses are parsed too.
     */
    public static ResponseBody body(Response<ResponseBody> response){
        ResponseBody body = response.body();
        return body != null ? body : response.errorBody();
    }

    public static String string(ResponseBody responseBody) throws IOException {
        // string() consumes the body, so it can be read only once.
        return ValuesUtils.notNull(responseBody != null ? responseBody.string() : null);
    }
}
