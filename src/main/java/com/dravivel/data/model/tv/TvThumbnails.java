/*
 * Holds the URLs of a video's thumbnail sizes, which Gson maps from JSON by field name or by
 * SerializedName key.
 */
package com.dravivel.data.model.tv;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public  class TvThumbnails implements Serializable {
    /**
     * Has no annotation, so Gson reads this field from the key standard, which is its own name.
     */
    private String standard;

    /**
     * The JSON key default is a Java keyword, so it is mapped onto a field with another name.
     */
    @SerializedName("default")
    private String defaultthumb;
    @SerializedName("high")
    private String high;
    @SerializedName("maxres")
    private String maxres;

    @SerializedName("medium")
    private String medium;

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getDefaultthumb() {
        return defaultthumb;
    }

    public void setDefaultthumb(String defaultthumb) {
        this.defaultthumb = defaultthumb;
    }

    public String getHigh() {
        return high;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public String getMaxres() {
        return maxres;
    }

    public void setMaxres(String maxres) {
        this.maxres = maxres;
    }

    public String getMedium() {
        return medium;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    @Override
    public String toString() {
        // Builds its text by hand, unlike the Gson JSON used by the response classes; a null URL
        // prints as 'null' inside the quotes.
        return "TvThumbnails{" +
                "standard='" + standard + '\'' +
                ", defaultthumb='" + defaultthumb + '\'' +
                ", high='" + high + '\'' +
                ", maxres='" + maxres + '\'' +
                ", medium='" + medium + '\'' +
                '}';
    }
}
