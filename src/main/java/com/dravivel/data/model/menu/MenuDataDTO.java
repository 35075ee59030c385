/*
 * Holds the menu groups as separate fields, and build gathers them by reflection into the data
 * list in DataField order. build also tags each group with its id and content flag and adjusts
 * some names. data stays null until build runs. The lookup methods search the channels of the
 * sections or specials group.
 */
package com.dravivel.data.model.menu;

import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.menu.group.MenuGroupDTO;
import com.dravivel.data.web.ApiConstants;
import com.dravivel.utils.ConvertUtils;
import com.google.gson.annotations.Expose;
import com.lanrarix.library.utils.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class MenuDataDTO implements Serializable {

    private long created;

    private int refresh;

    /**
     * build only collects fields holding a MenuGroupDTO, so profile joins data only when it holds
     * one.
     */
    private Object profile;

    private MenuGroupDTO front;

    private MenuGroupDTO sections;

    /**
     * No DataField constant names this field, so build never adds it to data.
     */
    private MenuGroupDTO stored;

    private MenuGroupDTO specials;

    private MenuGroupDTO favorites;

    private MenuGroupDTO excelsior_tv;

    private MenuGroupDTO radio;

    private MenuGroupDTO print;

    private MenuGroupDTO contact;

    private MenuGroupDTO subscription;

    private MenuGroupDTO legal;

    @Expose(deserialize = false, serialize = false)
    private List<MenuGroupDTO> data;

    public Object getProfile() {
        return profile;
    }

    public void setProfile(Object profile) {
        this.profile = profile;
    }

    public MenuGroupDTO getFront() {
        return front;
    }

    public MenuGroupDTO getSections() {
        return sections;
    }

    public MenuGroupDTO getStored() {
        return stored;
    }

    public MenuGroupDTO getSpecials() {
        return specials;
    }

    public MenuGroupDTO getFavorites() {
        return favorites;
    }

    public MenuGroupDTO getExcelsior_tv() {
        return excelsior_tv;
    }

    public MenuGroupDTO getRadio() {
        return radio;
    }

    public MenuGroupDTO getPrint() {
        return print;
    }

    public MenuGroupDTO getContact() {
        return contact;
    }

    public MenuGroupDTO getSubscription() {
        return subscription;
    }

    public MenuGroupDTO getLegal() {
        return legal;
    }

    public long getCreated() {
        return created;
    }

    public int getRefresh() {
        return refresh;
    }

    public List<MenuGroupDTO> getData() {
        return data;
    }

    public MenuDataDTO build() {
        // Build the group list in DataField order
        try {
            data = new ArrayList<>();
            for (DataField field : DataField.values()) {
                // Each enum name must match a field name exactly, for example EXCELSIOR_TV
                // matching excelsior_tv. A missing field throws NoSuchFieldException, which the
                // catch below swallows, leaving data partly filled.
                Object obj = MenuDataDTO.class.getDeclaredField(field.field()).get(this);
                // Null groups fail this check and are left out of data.
                if (obj instanceof MenuGroupDTO) {
                    MenuGroupDTO group = ((MenuGroupDTO)obj);
                    group.setIdGroup(field.field());
                    group.setContent(field.isContent());
                    for (MenuChildDTO dto : group.getChannels()) {
                        dto.notifyIsChanged();
                    }
                    data.add((MenuGroupDTO) obj);
                }
            }
            // Relies on getSection, so a null sections group throws here and the catch stops the
            // rest of build.
            MenuChildDTO section = getSection("Lo más leido");
            if (section != null) {
                section.setName("Lo más leído");
            }
            // Only specials with a non-empty submenu get the extra first entry. Each call to build
            // prepends another one.
            for (MenuChildDTO dto : getSpecials().getChannels()) {
                if (!dto.getSubmenu().isEmpty()) {
                    dto.getSubmenu().add(0, new MenuChildDTO("Cobertura completa"));
                }
            }
        } catch (Exception e) {
            // The exception is printed and this is still returned, possibly with an incomplete
            // data list.
            e.printStackTrace();
        }
        return this;
    }

    public MenuChildDTO getSection(@Nonnull Integer tid) {
        // Null channels are searched as an empty list, but a null sections group throws
        // NullPointerException.
        return ConvertUtils.find(Nullable.getValue(getSections().getChannels(), new ArrayList<>()), dto -> tid.equals(dto.getTid()));
    }

    public MenuChildDTO getSection(@Nonnull String name) {
        return ConvertUtils.find(Nullable.getValue(getSections().getChannels(), new ArrayList<>()), dto -> name.equals(dto.getName()));
    }

    public MenuChildDTO getSpecial(@Nonnull String name) {
        return ConvertUtils.find(Nullable.getValue(getSpecials().getChannels(), new ArrayList<>()), dto -> name.equals(dto.getName()));
    }

    public List<MenuChildDTO> getChannels() {
        // Keeps only section channels that have a tid and whose tid is not one of four fixed
        // values.
        return ConvertUtils.filter(Nullable.getValue(getSections().getChannels(), new ArrayList<>()), dto ->
                        dto.getTid() != null &&
                        !dto.getTid().equals(11) &&
                        !dto.getTid().equals(32727) &&
                        !dto.getTid().equals(32790) &&
                        !dto.getTid().equals(27073));
    }

    public MenuChildDTO getOpinion() {
        // Looks up the opinion section by its tid constant rather than by name.
        return getSection(ApiConstants.ID_OPINION);
    }
}
