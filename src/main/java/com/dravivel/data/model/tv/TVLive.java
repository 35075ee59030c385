/*
 * Wraps one live-stream entry; TvLiveResponse lists these, and each points to a TVLiveStreamDTO.
 */
package com.dravivel.data.model.tv;

import java.io.Serializable;

public class TVLive  implements Serializable {
    private TVLiveStreamDTO streaming_channel_tv;

    public TVLiveStreamDTO getStreaming_channel_tv() {
        return streaming_channel_tv;
    }

    public void setStreaming_channel_tv(TVLiveStreamDTO streaming_channel_tv) {
        this.streaming_channel_tv = streaming_channel_tv;
    }
}
