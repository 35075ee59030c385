/*
 * Turns a JSON text or HTTP response body into an object with Gson after pruning the parsed tree:
 * JSON nulls and empty arrays are removed recursively from every object and array. singleFromBody
 * wraps the work in an RxJava Single, fromBody reads the body into a string, and fromString
 * parses, prunes through the two clean overloads and then maps.
 */
package com.dravivel.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.rxjava3.core.Single;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import okhttp3.ResponseBody;

public class JsonUtils {

    /**
     * The body is read only when the Single is subscribed; failures are printed and passed to
     * onError, and nothing is emitted after disposal. An OkHttp body can be read once, so a second
     * subscription cannot rebuild the result.
     */
    public static <T> Single<T> singleFromBody(final ResponseBody body, final Class<T> dataClass) {
        return Single.create(emitter -> {
            try {
                T result = fromBody(body, dataClass);
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(result);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                if (!emitter.isDisposed()) {
                    emitter.onError(ex);
                }
            }
        });
    }

    public static <T> T fromBody(final ResponseBody body, final Class<T> dataClass) throws Exception {
        return fromString(body.string(), dataClass);
    }

    public static <T> T fromString(final String string, final Class<T> dataClass) throws Exception {
        JsonElement jsonElement = new JsonParser().parse(string);
        clean(jsonElement);
        return new Gson().fromJson(jsonElement, dataClass);
    }

    /**
     * Example: {"a":null,"b":[],"c":[null,1],"d":[null]} becomes {"c":[1],"d":[]}, because
     * emptiness is checked before a child is cleaned; empty objects are kept.
     */
    private static void clean(JsonElement jsonElement) {
        if (jsonElement.isJsonArray()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            for (final Iterator<JsonElement> iterator = jsonArray.iterator(); iterator.hasNext(); ) {
                JsonElement item = iterator.next();
                clean(iterator, item);
            }
        } else if (jsonElement.isJsonObject()) {
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
            for (final Iterator<Map.Entry<String, JsonElement>> iterator = entrySet.iterator(); iterator.hasNext(); ) {
                Map.Entry<String, JsonElement> entry = iterator.next();
                clean(iterator, entry.getValue());
            }
        }
    }

    /**
     * Removal goes through the caller's iterator, which avoids ConcurrentModificationException
     * while walking the same collection.
     */
    private static void clean(final Iterator<?> iterator, final JsonElement jsonElement) {
        if (jsonElement == null || jsonElement.isJsonNull()) {
            iterator.remove();
        } else if (jsonElement.isJsonArray() && jsonElement.getAsJsonArray().size() == 0) {
            iterator.remove();
        } else {
            clean(jsonElement);
        }
    }

}
