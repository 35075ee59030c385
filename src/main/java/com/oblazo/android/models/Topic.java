package com.oblazo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets the different required oblazo Topics.
 */
public class Topic implements Parcelable {

    /*
    Json fields
     */
    private static final String
            JSON_CODE = "code",
            JSON_NAME = "name",
            JSON_VISIBLE = "visible",
            JSON_SUBSCRIBED = "subscribed",
            JSON_PARENT_CODE = "parentCode",
            JSON_DATA = "data",
            JSON_TOPICS = "topics"
            ;

    /*
     Attributes
     */
    private String code;
    private String name;
    private boolean visible;
    private boolean subscribed;
    private String parentCode;


    /**
     * Gets a @Parcelable creator for @Topic
     */
    public static final Parcelable.Creator<Topic> CREATOR = new Parcelable.Creator<Topic>() {

        @Override
        public Topic createFromParcel(Parcel source) {
            return new Topic(source);
        }

        @Override
        public Topic[] newArray(int size) {
            return new Topic[size];
        }
    };

    /**
     * Static method to create a topics JSONArray from an array of @Topic
     * @param topics array of @Topic
     * @return the JSONArray specified of the topics
     */
    public static JSONArray jsonArrayFromTopicArray(Topic[] topics) {
        // A null topics array throws NullPointerException; an empty one gives an empty JSONArray.
        JSONArray response = new JSONArray();
        for (Topic t : topics) {
            response.put(jsonFromTopic(t));
        }
        return response;
    }

    /**
     * Creates a JSONObject from a topic
     * @param topic topic from where to create the JSONObject
     * @return JSONObject based on the topic object
     */
    public static JSONObject jsonFromTopic(Topic topic) {
        JSONObject response = new JSONObject();
        try {
            // A null code, name or parentCode makes put remove that key, so those fields are left
            // out of the output rather than written as null.
            response.put(JSON_CODE, topic.code);
            response.put(JSON_NAME, topic.name);
            response.put(JSON_VISIBLE, topic.visible);
            response.put(JSON_SUBSCRIBED, topic.subscribed);
            response.put(JSON_PARENT_CODE, topic.parentCode);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Static method to create a topics array from a JSON
     * @param syncDeviceTask the JSONObject from where to create the topics
     * @return an array of @Topic based on the json array
     */
    public static Topic[] topicArrayFromJson(JSONObject syncDeviceTask) {
        // Starts as an empty array so null input, missing keys or a parse failure never return
        // null.
        Topic[] response = new Topic[0];

        try {
            if(syncDeviceTask!=null)
                if(syncDeviceTask.has(JSON_TOPICS)) {
                    JSONArray topics = syncDeviceTask.getJSONArray(JSON_TOPICS);
                    // If a later element fails to parse, the JSONException leaves the rest of this
                    // array null rather than empty.
                    response = new Topic[topics.length()];
                    for (int i = 0; i < topics.length(); i++) {
                        response[i] = topicFromJson(topics.getJSONObject(i));
                    }
                } else if(syncDeviceTask.has(JSON_DATA)) {
                    JSONArray topics = syncDeviceTask.getJSONArray(JSON_DATA);
                    response = new Topic[topics.length()];
                    for (int i = 0; i < topics.length(); i++) {
                        response[i] = topicFromJson(topics.getJSONObject(i));
                    }
                }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return response;
    }

    /**
     * Static method to create a topic from a JSON
     * @param syncDeviceTask The JSONObject from where to create the topic.
     * @return topic based on the JSONObject.
     */
    public static Topic topicFromJson(JSONObject syncDeviceTask) {
        // Missing keys keep defaults: null strings and false flags. A type mismatch stops at that
        // field and keeps the fields read so far.
        Topic response = new Topic();
        try {
            if(syncDeviceTask!=null) {
                if (syncDeviceTask.has(JSON_CODE))
                    response.code = syncDeviceTask.getString(JSON_CODE);
                if (syncDeviceTask.has(JSON_NAME))
                    response.name = syncDeviceTask.getString(JSON_NAME);
                if (syncDeviceTask.has(JSON_VISIBLE))
                    response.visible = syncDeviceTask.getBoolean(JSON_VISIBLE);
                if (syncDeviceTask.has(JSON_SUBSCRIBED))
                    response.subscribed = syncDeviceTask.getBoolean(JSON_SUBSCRIBED);
                if (syncDeviceTask.has(JSON_PARENT_CODE))
                    response.parentCode = syncDeviceTask.getString(JSON_PARENT_CODE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return response;
    }

    public Topic() {

    }

    /**
     * Oblazo @Topic constructor from parcel.
     * @param source The parcel with the topic information included.
     */
    public Topic(Parcel source) {
        // The read order must match writeToParcel exactly: code, name, visible, subscribed,
        // parentCode.
        this.code = source.readString();
        this.name = source.readString();
        // Booleans travel as one byte each, 1 for true and 0 for false; any other byte reads as
        // false.
        this.visible = source.readByte() == 1;
        this.subscribed = source.readByte() == 1;
        this.parentCode = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Include to a parcel the topic information.
     * @param dest The parcel destination.
     * @param flags The flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this write order in step with the Parcel constructor, or fields will be read into
        // the wrong members.
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeByte((byte) (this.visible ? 1 : 0));
        dest.writeByte((byte) (this.subscribed ? 1 : 0));
        dest.writeString(this.parentCode);
    }

    /**
     * Gets the oblazo code of the topic.
     * @return The topic oblazo code.
     */
    public String getCode() {
        return code;
    }

    /**
     * Gets the oblazo name of the topic.
     * @return The topic oblazo name.
     */
    public String getName() {
        return name;
    }

    /**
     * Gets the oblazo parent code of the topic.
     * @return The topic oblazo parent code.
     */
    public String getParentCode() {
        return parentCode;
    }

    /**
     * Gets the oblazo subscribed flag of the topic.
     * @return The topic oblazo subscribed flag.
     */
    public boolean isSubscribed() {
        return subscribed;
    }

    /**
     * Gets the oblazo visible flag of the topic.
     * @return The topic oblazo visible flag.
     */
    public boolean isVisible() {
        return visible;
    }

    /**
     * Sets the oblazo code of the topic.
     * @param code The topic oblazo code.
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Sets the oblazo name of the topic.
     * @param name The oblazo topic name.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sets the oblazo parent code of the topic.
     * @param parentCode The topic oblazo parent code.
     */
    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    /**
     * Sets the oblazo subscribed flag of the topic.
     * @param subscribed The topic oblazo subscribed flag.
     */
    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    /**
     * Sets the oblazo visible flag of the topic.
     * @param visible The topic oblazo visible flag.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
