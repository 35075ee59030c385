/*
 * Holds a single integer id, read through a getter and with no setter.
 */
package com.dravivel.data.model.front.block.template;

/**
 * Template of a coverage block; its id picks the block layout.
 */
public class BlockTemplateDTO {
    private int id;

    public int getId() {
        return id;
    }
}
