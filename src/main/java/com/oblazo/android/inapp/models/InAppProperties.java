/*
 * Display settings of an in-app message: its content URL, action, layout and show time, show and
 * click counters, and a dismiss-forever flag. The constructor reads each key that is present from
 * a JSONObject or from JSON text, converting showTime from seconds to milliseconds. toJson writes
 * the same keys back, with the show time in seconds again.
 */
package com.oblazo.android.inapp.models;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppProperties implements java.io.Serializable {

    protected static final String PROPERTIES = "properties";
    private static final String JSON_CONTENT_URL = "contentUrl";
    private static final String ACTION = "action";
    private static final String SHOWTIME = "showTime";
    private static final String CONTENT_URL = "contentUrl";
    private static final String LAYOUT = "layout";
    private static final String NUMBER_OF_SHOWS = "numberOfShows";
    private static final String NUMBER_OF_CLIKS = "numberOfClicks";
    private static final String DISMISS_FOREVER = "dismissForever";

    private InAppAction action;
    private String contentUrl;
    /**
     * In milliseconds, as converted in the constructor. setShowTime stores its argument unchanged,
     * so callers must pass milliseconds too.
     */
    private int showTime;
    private InAppLayout layout;
    private int numberOfShows = 0;
    private int numberOfClicks = 0;
    private boolean dismissForever = false;

    /**
     * json must be null, a String or a JSONObject; any other type fails the cast with
     * ClassCastException, and bad text throws JSONException. A null argument leaves every field at
     * its default.
     */
    public InAppProperties(Object json) throws JSONException {
        if (json != null) {

            JSONObject objectProperties;

            if (json instanceof String) {
                objectProperties = new JSONObject(((String) json));
            } else {
                objectProperties = (JSONObject) json;
            }

            if (objectProperties.has(ACTION)) {
                action = new InAppAction(objectProperties.get(ACTION));
            }

            if (objectProperties.has(CONTENT_URL)) {
                contentUrl = objectProperties.getString(CONTENT_URL);
            }

            // Seconds in the JSON, milliseconds here, so 5 becomes 5000. A missing key means 0,
            // which the display code treats as no timed close.
            if (objectProperties.has(SHOWTIME)) {
                showTime = objectProperties.getInt(SHOWTIME) * 1000;
            }

            // layout may arrive as nested JSON text or as an object. Any other value type leaves
            // layout null.
            if (objectProperties.has(LAYOUT)) {
                if (objectProperties.get(LAYOUT) instanceof String) {
                    layout = new InAppLayout(new JSONObject(objectProperties.getString(LAYOUT)));
                } else if (objectProperties.get(LAYOUT) instanceof JSONObject) {
                    layout = new InAppLayout(objectProperties.getJSONObject(LAYOUT));
                }
            }

            if (objectProperties.has(NUMBER_OF_SHOWS)) {
                numberOfShows = objectProperties.getInt(NUMBER_OF_SHOWS);
            }

            if (objectProperties.has(NUMBER_OF_CLIKS)) {
                numberOfClicks = objectProperties.getInt(NUMBER_OF_CLIKS);
            }

            if (objectProperties.has(DISMISS_FOREVER)) {
                dismissForever = objectProperties.getBoolean(DISMISS_FOREVER);
            }
        }
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

    /**
     * A put that throws stops the remaining writes, and what was built so far is returned.
     * org.json drops the contentUrl key when it is null. The show time goes through integer
     * division, so 1500 ms set through setShowTime is written as 1.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (action != null)
                json.put(ACTION, action.toString());

            json.put(CONTENT_URL, contentUrl);
            // Writes seconds, the unit the constructor reads and multiplies by 1000.
            json.put(SHOWTIME, showTime / 1000);

            if (layout != null)
                json.put(LAYOUT, layout);

            json.put(NUMBER_OF_SHOWS, numberOfShows);
            json.put(NUMBER_OF_CLIKS, numberOfClicks);
            json.put(DISMISS_FOREVER, dismissForever);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    public int getNumberOfShows() {
        return numberOfShows;
    }

    public void setNumberOfShows(int numberOfShows) {
        this.numberOfShows = numberOfShows;
    }

    public int getNumberOfClicks() {
        return numberOfClicks;
    }

    public boolean getDismissForever() {
        return dismissForever;
    }

    public void setDismissForever(boolean dismissForever) {
        this.dismissForever = dismissForever;
    }

    public InAppAction getAction() {
        return action;
    }

    public InAppLayout getLayout() {
        return layout;
    }

    public int getShowTime() {
        return showTime;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setAction(InAppAction action) {
        this.action = action;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public void setLayout(InAppLayout layout) {
        this.layout = layout;
    }

    public void setNumberOfClicks(int numberOfClicks) {
        this.numberOfClicks = numberOfClicks;
    }

    /**
     * Reads only contentUrl from a properties object, without constructing an instance; returns
     * null when the key is absent.
     */
    public static String getContentUrlFromJson(JSONObject json) throws JSONException {
        String contentUrl = null;
        if (json.has(JSON_CONTENT_URL)) {
            contentUrl = json.getString(JSON_CONTENT_URL);
        }
        return contentUrl;
    }
}
