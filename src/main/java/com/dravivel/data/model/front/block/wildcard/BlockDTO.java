/*
 * Carries a status and a name; both setters return this, so calls can be chained, as in new
 * BlockDTO().setName(n).setStatus(1).
 */
package com.dravivel.data.model.front.block.wildcard;

public class BlockDTO {
    private int status;
    private String name;

    public String getName() {
        return name;
    }

    public BlockDTO setName(String name) {
        this.name = name;
        return this;
    }

    public int getStatus() {
        return status;
    }

    public BlockDTO setStatus(int status) {
        this.status = status;
        return this;
    }
}
