/*
 * Builds the settings menu from two parallel string-array resources, one of titles and one of
 * descriptions. Each entry gets its array position as its id; the other members are plain
 * accessors.
 */
package com.dravivel.data.model.legal;

import android.content.Context;

import com.dravivel.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MenuAjusteDTO implements Serializable {

    private int id;
    private String title;
    private String description;

    public static List<MenuAjusteDTO> getMenu(Context context){
        List<String> titles = Arrays.asList(context.getResources().getStringArray(R.array.menu_ajustes_titles));
        List<String> descriptions = Arrays.asList(context.getResources().getStringArray(R.array.menu_ajustes_description));

        List<MenuAjusteDTO>menu=new ArrayList<>();
        // The loop follows the titles array, so the descriptions array needs at least as many
        // entries or get throws IndexOutOfBoundsException.
        for (int i = 0; i < titles.size(); i++) {
            MenuAjusteDTO menuAjusteDTO=new MenuAjusteDTO();
            // Because the id is the array position, reordering the resource arrays changes every
            // entry's id.
            menuAjusteDTO.setId(i);
            menuAjusteDTO.setTitle(titles.get(i));
            menuAjusteDTO.setDescription(descriptions.get(i));
            menu.add(menuAjusteDTO);
        }
        return menu;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
