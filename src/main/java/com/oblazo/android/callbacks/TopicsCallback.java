/*
 * Adapts the raw JSON success callback into a typed one by converting the data with
 * Topic.topicArrayFromJson and passing the array to the abstract onSuccess(Topic[]); showError
 * unpacks a PushErrorModel into onError's id, message and description.
 */
package com.oblazo.android.callbacks;

import com.oblazo.android.commons.callbacks.BaseCallback;
import com.oblazo.android.models.PushErrorModel;
import com.oblazo.android.models.Topic;

import org.json.JSONObject;

/**
 * CallBack to get answer from topics.
 *
 *
 */
public abstract  class TopicsCallback extends BaseCallback {

    public TopicsCallback() {
    }

    @Override
    public void onSuccess(JSONObject data) {
        onSuccess(Topic.topicArrayFromJson(data));
    }

    public abstract void onSuccess(Topic[] data);


    public void showError(PushErrorModel error) {
        onError(error.getErrorCode().getErrorId(), error.getErrorMessage().getErrorMessage(), error.getDescriptionMessage());
    }
}
