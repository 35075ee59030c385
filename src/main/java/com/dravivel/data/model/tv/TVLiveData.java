/*
 * Serializable holder of the live channel's video id, read through a getter only.
 */
package com.dravivel.data.model.tv;

import java.io.Serializable;

/**
 * The live channel: vid is the video id of the stream.
 */
public class TVLiveData implements Serializable {
    private String vid;

    public String getVid() {
        return vid;
    }
}
