/*
 * A menu group that holds channel entries and keeps each of them tagged with the group's own id.
 * Setting either the id or the channel list re-runs the tagging, so either order of setting leaves
 * every channel with the group's current id. Equality is decided by the group id alone.
 */
package com.dravivel.data.model.menu.group;

import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.taxonomy.TaxonomyDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class MenuGroupDTO extends TaxonomyDTO implements Serializable {
    private String idGroup = "";
    private List<MenuChildDTO> channels = new ArrayList<>();
    private boolean isContent;
    public String getIdGroup() {
        return idGroup;
    }
    public void setIdGroup(String idGroup) {
        this.idGroup = idGroup;
        notifyIsChanged();
    }
    public List<MenuChildDTO> getChannels() {
        return channels;
    }
    public void setChannels(@Nonnull List<MenuChildDTO> channels) {
        this.channels = channels;
        notifyIsChanged();
    }

    public boolean isContent() {
        return isContent;
    }

    public void setContent(boolean content) {
        isContent = content;
    }

    /**
     * Overwrites each channel's group id with this group's id. Unlike the child version, it
     * neither recurses into submenus nor changes names.
     */
    public void notifyIsChanged(){
        for (MenuChildDTO item : channels) {
            item.setIdGroup(idGroup);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Groups with equal ids are equal even when their names or channels differ.
        if (!(obj instanceof MenuGroupDTO)) return false;
        return ((MenuGroupDTO) obj).idGroup.equals(this.idGroup);
    }

    @Override
    public String toString() {
        return getName();
    }
}
