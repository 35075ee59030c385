/*
 * Extends CoreAction with the numeric id of the clicked action. The id is parsed from the same
 * JSON object or JSON text that the parent reads, and toJson writes it back.
 */
package com.oblazo.android.inapp.models;

import com.oblazo.android.commons.models.CoreAction;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Action of an in-app message; actionId identifies which action of the message was clicked and
 * is -1 when the payload names none.
 */
public class InAppAction extends CoreAction {

    private static final String ACTION_ID = "actionId";

    private int actionId = -1;

    public InAppAction(Object json) throws JSONException {
        super(json);
        if (json != null) {
            // Any other non-null type throws ClassCastException, and text that is not a JSON
            // object throws JSONException.
            JSONObject object = json instanceof String ? new JSONObject((String) json) : (JSONObject) json;
            if (object.has(ACTION_ID)) {
                actionId = object.getInt(ACTION_ID);
            }
        }
    }

    public int getActionId() {
        return actionId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        try {
            // The default -1, and any negative id, is left out, so a payload without actionId
            // comes back from toJson without one.
            if (actionId >= 0) {
                json.put(ACTION_ID, actionId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
