/*
 * Immutable, serializable bundle of archive query parameters, fixed in the constructor and read
 * through getters. One instance can therefore be handed around or serialized without changing.
 */
package com.dravivel.data.model.historic;

import java.io.Serializable;

/**
 * Query of an author's archive: the repo, the query that selects the author, the note type and
 * the page offset.
 */
public class HistoricParams implements Serializable {
    private final String repo;
    private final String query;
    private final String type;
    /**
     * Boxed Integer, so the offset may be null as well as a page offset number.
     */
    private final Integer offset;

    public HistoricParams(String repo, String query, String type, Integer offset) {
        this.repo = repo;
        this.query = query;
        this.type = type;
        this.offset = offset;
    }

    public String getRepo() {
        return repo;
    }

    public String getQuery() {
        return query;
    }

    public String getType() {
        return type;
    }

    public Integer getOffset() {
        return offset;
    }
}
