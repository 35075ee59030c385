/*
 * Holds one flip section's image sets as string arrays (thumbs, large, source) plus single preview
 * and pdf strings, filled by Gson from the named JSON keys and exposed through getters only.
 */
package com.dravivel.data.model.impreso;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

public class FlipImpresoDTO implements Serializable {

    @SerializedName("thumbs")
    private String[] thumbs;
    @SerializedName("preview")
    private String preview;
    @SerializedName("pdf")
    private String pdf;
    @SerializedName("large")
    private String[] large;
    @SerializedName("source")
    private String[] source;

    /**
     * Returns the stored array itself, so a caller that writes into it changes this object.
     */
    public String[] getThumbs() {
        return thumbs;
    }

    public String getPreview() {
        return preview;
    }

    public String getPdf() {
        return pdf;
    }

    public String[] getLarge() {
        return large;
    }

    public String[] getSource() {
        return source;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each array's contents, or null for a missing array, where plain
        // concatenation would print only the array's type and hash.
        return "FlipImpresoDTO{" +
                "thumbs=" + Arrays.toString(thumbs) +
                ", preview='" + preview + '\'' +
                ", pdf='" + pdf + '\'' +
                ", large=" + Arrays.toString(large) +
                ", source=" + Arrays.toString(source) +
                '}';
    }
}
