/*
 * Middle layer of the live response, holding only the TVLiveData of one stream.
 */
package com.dravivel.data.model.tv;

import java.io.Serializable;

public class TVLiveStreamDTO  implements Serializable {
    private TVLiveData data;

    public TVLiveData getData() {
        return data;
    }

    public void setData(TVLiveData data) {
        this.data = data;
    }
}
