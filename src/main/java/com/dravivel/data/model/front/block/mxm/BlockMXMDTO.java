package com.dravivel.data.model.front.block.mxm;

import java.util.List;

public class BlockMXMDTO {

    private int status;
    private List<PortadaMXMContentDTO> content;

    /**
     * True only when there is a last content entry and it has teams; an empty or null content list
     * gives false.
     */
    public boolean isDeportes() {
        return getContent() != null && getContent().getTeams() != null;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the last entry of the content list, or null when there is none.
     */
    public PortadaMXMContentDTO getContent() {
        // For a list of three entries this returns the one at index 2; earlier entries are never
        // returned.
        return content != null && !content.isEmpty() ? content.get(content.size() - 1) : null;
    }

    public void setContent(List<PortadaMXMContentDTO> content) {
        this.content = content;
    }
}
