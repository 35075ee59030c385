/*
 * A menu entry that can hold child entries of its own type, built on the taxonomy fields it
 * inherits. Setting a submenu walks the whole tree below this entry. Each entry's name is
 * capitalized, and each child's group id is set to its parent's capitalized name.
 */
package com.dravivel.data.model.menu.child;

import com.dravivel.data.model.taxonomy.TaxonomyDTO;
import com.dravivel.utils.FormatUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MenuChildDTO extends TaxonomyDTO implements Serializable {
    private String idGroup = "";
    private String type;
    private Integer id;

    private List<MenuChildDTO> submenu = new ArrayList<>();

    public MenuChildDTO(String title){
        setName(title);
    }

    public MenuChildDTO(){}

    public String getIdGroup() {
        return this.idGroup;
    }

    public void setIdGroup(final String idGroup) {
        this.idGroup = idGroup;
    }

    public String getType(){
        return this.type;
    }

    public Integer getId() {
        return this.id;
    }

    public List<MenuChildDTO> getSubmenu() {
        return this.submenu;
    }

    public void setSubmenu(List<MenuChildDTO> submenu) {
        this.submenu = submenu;
        notifyIsChanged();
    }

    /**
     * Capitalizes this name first, so the children receive the formatted name. It then recurses
     * into every level, and a null submenu ends that branch.
     */
    public void notifyIsChanged(){
        setName(FormatUtils.capitalize(getName()));
        if (submenu == null) return;
        for (MenuChildDTO item : submenu){
            item.setIdGroup(getName());
            item.notifyIsChanged();
        }
    }

    /**
     * An entry counts as a channel whenever the inherited tid is set, whatever its type says.
     */
    public boolean isChannel(){
        return getTid() != null;
    }

    public boolean isTag(){
        return "tags".equals(this.type);
    }

    @Override
    public String toString() {
        return getName();
    }

}
