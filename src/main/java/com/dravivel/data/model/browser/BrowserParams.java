/*
 * Serializable set of parameters for a listing or a search. The browser type is fixed at
 * construction. Depending on which constructor is used, either a channel or a taxonomy and ignore
 * value is set, and the fields left unset stay null. The last search text, the searching flag and
 * the current video can be changed through setters. BuscadorListDTO reads these values to build
 * its request parameters.
 */
package com.dravivel.data.model.browser;

import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.tv.TvDTO;

import java.io.Serializable;

public class BrowserParams implements Serializable {

    private Integer taxonomy;
    private MenuChildDTO channel;
    private Integer ignore;
    private final BrowserType browserType;
    private String lastSearch;
    /**
     * Starts as true, so a new instance counts as searching until setSearching(false) is called.
     */
    private boolean isSearching = true;
    private TvDTO currentVideo;

    public BrowserParams(BrowserType browserType) {
        this.browserType = browserType;
    }

    public BrowserParams(BrowserType browserType, MenuChildDTO channel) {
        this.browserType = browserType;
        this.channel = channel;
    }

    public BrowserParams(BrowserType browserType, Integer taxonomy, Integer ignore) {
        this.browserType = browserType;
        this.taxonomy = taxonomy;
        this.ignore = ignore;
    }

    public BrowserType getBrowserType() {
        return browserType;
    }

    public MenuChildDTO getChannel() {
        return channel;
    }

    public Integer getTaxonomy() {
        return taxonomy;
    }


    public boolean isSearching() {
        return isSearching;
    }

    public TvDTO getCurrentVideo() {
        return currentVideo;
    }

    public void setSearching(boolean searching) {
        isSearching = searching;
    }

    public void setCurrentVideo(TvDTO currentVideo) {
        this.currentVideo = currentVideo;
    }

    public Integer getIgnore() {
        return ignore;
    }

    public String getLastSearch() {
        return lastSearch;
    }

    public void setLastSearch(String lastSearch) {
        this.lastSearch = lastSearch;
    }
}
