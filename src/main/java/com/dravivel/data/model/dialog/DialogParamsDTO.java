/*
 * Carries an image list, a start position and a description flag to a dialog, packed into a Bundle
 * by build(). Each constructor sets the images and at most one other value, so position stays 0
 * and showDescription stays true unless set.
 */
package com.dravivel.data.model.dialog;

import android.os.Bundle;

import com.dravivel.data.model.notes.NoteImageDTO;

import java.io.Serializable;
import java.util.ArrayList;

public class DialogParamsDTO implements Serializable {

    /**
     * Bundle key used by build(). It is static but not final, so reassigning it changes the key
     * for every instance.
     */
    public static String PARAM_ID = "dialogParams";

    private final ArrayList<NoteImageDTO> images;
    private int position = 0;
    private boolean showDescription = true;

    public DialogParamsDTO(ArrayList<NoteImageDTO> images) {
        this.images = images;
    }

    public DialogParamsDTO(ArrayList<NoteImageDTO> images, boolean showDescription) {
        this.images = images;
        this.showDescription = showDescription;
    }

    public DialogParamsDTO(ArrayList<NoteImageDTO> images, int position) {
        this.images = images;
        this.position = position;
    }

    public ArrayList<NoteImageDTO> getImages() {
        return images;
    }

    public int getPosition() {
        return position;
    }

    public boolean showDescription() {
        return showDescription;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Bundle build() {
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAM_ID, this);

        return bundle;
    }

}
