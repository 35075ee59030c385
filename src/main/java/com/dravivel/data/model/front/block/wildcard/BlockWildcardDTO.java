/*
 * Holds a status, an opinion flag and a list of note blocks. Status has only a getter here, while
 * the items and the flag can be set.
 */
package com.dravivel.data.model.front.block.wildcard;

import com.dravivel.data.model.front.block.note.BlockNoteDTO;

import java.util.List;

public class BlockWildcardDTO {

    private int status;
    private boolean isOpinion;
    private List<BlockNoteDTO> items;

    public int getStatus() {
        return status;
    }

    public List<BlockNoteDTO> getItems() {
        return items;
    }

    public void setItems(List<BlockNoteDTO> items) {
        this.items = items;
    }

    /**
     * The setter drops the is prefix that the field uses, pairing with the isOpinion getter below.
     */
    public void setOpinion(boolean opinion) {
        isOpinion = opinion;
    }

    public boolean isOpinion() {
        return isOpinion;
    }
}
