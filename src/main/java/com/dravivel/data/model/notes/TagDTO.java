/*
 * Serializable, mutable tag: a numeric id tid, a display name and a URL, each with a getter and a
 * setter. tid is a boxed Integer, so it can be null when no id is set.
 */
package com.dravivel.data.model.notes;

import java.io.Serializable;

public class TagDTO implements Serializable {
    private Integer tid;
    private String name;
    private String url;

    public Integer getTid() {
        return tid;
    }

    public void setTid(Integer tid) {
        this.tid = tid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
