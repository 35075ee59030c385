/*
 * Turns a JSON array into a list by handing each element to an item parser; a null array gives an
 * empty list.
 */
package com.lanrarix.library.web.parser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ArrayFromJSON<E> implements Parser<JSONArray, ArrayList<E>> {

    protected FromJSON<E> parser;
    protected boolean breaked;

    public ArrayFromJSON(FromJSON<E> parser) {
        this.parser = parser;
    }

    @Override
    public final ArrayList<E> parse(JSONArray jsonArray) {
        ArrayList<E> list = new ArrayList<>();
        if(jsonArray != null){
            // The flag is reset on each call, so a stop ends only the current pass.
            setBreaked(false);
            for (int i = 0; !breaked && i < jsonArray.length(); i++) {
                // optJSONObject gives null for a non-object element, and that null goes to the
                // item parser.
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                parse(list, parser, jsonObject);
            }
        }
        return list;
    }

    /**
     * Subclasses can override this to filter items or call setBreaked(true) to stop after the
     * current element.
     */
    protected void parse(ArrayList<E> list, FromJSON<E> parser, JSONObject jsonObject){
        list.add(parser.parse(jsonObject));
    }

    public final void setBreaked(boolean breaked) {
        this.breaked = breaked;
    }
}
