/*
 * Turns the raw blogger taxonomy aggregation from a search reply into menu entries. Gson fills the
 * field from the dotted JSON key as untyped objects. Each object is then written back to JSON and
 * reread with org.json to extract its name and its first tid bucket.
 */
package com.dravivel.data.model.notes;

import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AggsDTO implements Serializable {

    @SerializedName("blogger.taxonomy.name")
    private List<Object> blogTaxonomy;

    public AggsDTO() {
        super();
    }

    public List<MenuChildDTO> getBlogTaxonomy() {
        List<MenuChildDTO> blogTaxonomyList = new ArrayList<>();
        for (int i = 0; i < blogTaxonomy.size(); i++) {
            String jsonMessage = new Gson().toJson(blogTaxonomy.get(i));
            MenuChildDTO blogTaxonomyDTO = new MenuChildDTO();
            JSONObject mainObject = null;
            JSONObject jsonObjectTaxonomyTid = null;
            JSONArray buckets = null;
            JSONObject first = null;
            int key = 0;
            try {
                mainObject = new JSONObject(jsonMessage);
                jsonObjectTaxonomyTid = mainObject.getJSONObject("taxonomy.tid");

                buckets = jsonObjectTaxonomyTid.getJSONArray("buckets");
                first = buckets.getJSONObject(0);
                key = first.getInt("key");

                blogTaxonomyDTO.setName(mainObject.getString("key"));
                blogTaxonomyDTO.setTid(key);
                blogTaxonomyList.add(blogTaxonomyDTO);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        blogTaxonomyList.add(0, new MenuChildDTO("Todos"));
        return blogTaxonomyList;
    }
}
