/*
 * Mutable, serializable query of a menu entry with name, type and parameter strings. Each field
 * has a setter, so a query can be built field by field before use.
 */
package com.dravivel.data.model.query;

import java.io.Serializable;

/**
 * Query of a menu entry: the repo name, its type and the extra parameters.
 */
public class QueryDTO implements Serializable {
    private String name;
    private String type;
    private String parameter;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }
}
