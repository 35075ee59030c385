/*
 * Read-only record of one program host, holding just the name.
 */
package com.dravivel.data.model.radio;

/**
 * A host of a radio program.
 */
public class ProgramHostDTO {
    private String name;

    public String getName() {
        return name;
    }
}
