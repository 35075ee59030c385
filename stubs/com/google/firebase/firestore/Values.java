/*
 * Part of the Cloud Firestore stand-in (firebase-firestore, not served here): turns what the app
 * writes (maps or plain objects) into stored fields, with whole numbers as Long and fractions as
 * Double as Firestore keeps them, and stored fields back into plain objects by field name (Gson).
 */
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Values {

    private static final Gson GSON = new Gson();

    private Values() {
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> fields(Object data) {
        Object map = data instanceof Map ? data : GSON.fromJson(GSON.toJsonTree(data), Map.class);
        return (Map<String, Object>) normalise(map);
    }

    static Map<String, Object> copy(Map<String, Object> data) {
        return fields(data);
    }

    static <T> T toObject(Object value, Class<T> type) {
        if (value == null) {
            return null;
        }
        JsonElement tree = GSON.toJsonTree(value);
        return GSON.fromJson(tree, type);
    }

    private static Object normalise(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), normalise(entry.getValue()));
            }
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(normalise(item));
            }
            return list;
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            boolean whole = !(value instanceof Double || value instanceof Float) || (d == Math.rint(d) && !Double.isInfinite(d));
            return whole && Math.abs(d) < 9.0e15 ? (Object) ((Number) value).longValue() : (Object) d;
        }
        return value;
    }
}
