package com.lanrarix.library.web.parser;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Serializes a list into a JSON array, one object per element, in list order.
 */
public class ArrayToJSON<E> implements Parser<ArrayList<E>, JSONArray>{

    private ToJSON<E> parser;
    protected boolean breaked;

    public ArrayToJSON(ToJSON<E> parser) {
        this.parser = parser;
    }

    @Override
    public final JSONArray parse(ArrayList<E> list) {
        JSONArray jsonArray = new JSONArray();
        breaked = false;
        if(list != null){
            for (E e : list) {
                // As in ArrayFromJSON, the flag is reset at the start of each call, so a stop
                // ends only the current call.
                if(!breaked){
                    parse(jsonArray, parser, e);
                } else {
                    return jsonArray;
                }
            }
        }
        return jsonArray;
    }

    protected void parse(JSONArray jsonArray, ToJSON<E> parser, E object){
        jsonArray.put(parser.parse(object));
    }

    public final void setBreaked(boolean breaked) {
        this.breaked = breaked;
    }
}
