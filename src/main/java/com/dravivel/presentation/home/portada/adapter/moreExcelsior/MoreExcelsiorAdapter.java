/*
 * Lists up to ten blocks as image-and-title cards and, on tap, turns the tapped block's taxonomy
 * into a MenuChildDTO for the listener. The callback's position argument carries one of the
 * negative codes below instead of a list index, so the receiver can tell apart a known special
 * section, a special built from the taxonomy, and a plain tag.
 */
package com.dravivel.presentation.home.portada.adapter.moreExcelsior;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.count.LimitedAdapter;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.front.block.note.BlockNoteDTO;
import com.dravivel.data.model.menu.child.MenuChildDTO;
import com.dravivel.data.model.query.QueryDTO;
import com.dravivel.presentation.home.portada.PortadaFragment;
import com.dravivel.presentation.home.portada.adapter.blockNote.BlockNoteHolder;

public class MoreExcelsiorAdapter extends LimitedAdapter<BlockNoteDTO, MoreExcelsiorAdapter.Holder> {

    /**
     * Negative values, so they cannot collide with a real adapter position.
     */
    public final static int SPECIAL_SECTION = -2;
    public final static int SPECIAL_SECTION_UNICA = -7;
    public final static int SPECIAL_TAG = -5;

    private OnItemClickListener<MenuChildDTO> clickListener;

    @Override
    public void add(BlockNoteDTO element) {
        // Elements past the tenth passed through add are dropped without notice.
        if (list.size() < 10) {
            super.add(element);
        }
    }

    @Override
    protected Holder onCreateBaseHolder(ViewGroup parent, int viewType) {
        return new Holder(createView(parent, R.layout.item_portada_more));
    }

    @Override
    protected void onItemClick(BlockNoteDTO data, int position) {

        Log.e("CONSULTA", "Data tittle: " + data.getTitle());
        Log.e("CONSULTA", "Data taxonomy: " + data.getTaxonomy());
        Log.e("CONSULTA", "Data tid: " + data);
        Log.e("CONSULTA", "Data Tid: " + data.getUrl());

        // get(0) throws if the lookup returns an empty list, so the taxonomy must match at least
        // one menu entry.
        MenuChildDTO special = (MenuChildDTO) PortadaFragment.getMenuChildDTO(data.getTaxonomy()).get(0);
        Log.e("CONSULTA", "Data tittle: " + special.toString());
        if (special != null) {

            MenuChildDTO specialTag = new MenuChildDTO();
            specialTag.setUrl(data.getUrl());

            MenuChildDTO specialAux = (MenuChildDTO) PortadaFragment.getSpecialChildDTO(data.getTaxonomy()).get(0);

            // A tid already present means the menu knows this special, so it is forwarded
            // unchanged.
            if (specialAux.getTid() != null) {
                Log.e("CONSULTA", "Data tittle: UNO");
                clickListener.onItemClick(specialAux, SPECIAL_SECTION);
            } else {
                // With no tid, the URL decides: paths containing /especial/ become a special
                // section, everything else becomes a tag.
                if (data.getUrl().contains("/especial/")) {
                    // These setters change the object returned by getSpecialChildDTO rather than a
                    // new one.
                    specialAux.setTid(data.getTaxonomy().getTid());
                    specialAux.setUrl(data.getTaxonomy().getUrl());
                    specialAux.setName(data.getTaxonomy().getName());

                    QueryDTO query = new QueryDTO();
                    query.setName("excelsior");
                    query.setType("nodes");
                    // Example: a taxonomy tid of 42 ends the parameter with specials.tid:42,
                    // asking for the newest article, galery, videogalery and videonota nodes in
                    // that special.
                    query.setParameter(
                            "fields=id,title,type,taxonomy,created,image.styles.thumb,image.styles.medium,url&sort=created:DESC&type=article,galery,videogalery,videonota&query=specials.tid:" + data.getTaxonomy().getTid());

                    specialAux.setQuery(query);

                    clickListener.onItemClick(specialAux, SPECIAL_SECTION_UNICA);
                } else {
                    Log.e("CONSULTA", "Data tittle: TRES");
                    // specialTag already holds the URL from above; here it also gets the taxonomy
                    // tid and the block's title as its name.
                    specialTag.setTid(data.getTaxonomy().getTid());
                    specialTag.setUrl(data.getUrl());
                    specialTag.setName(data.getTitle());
                    clickListener.onItemClick(specialTag, SPECIAL_TAG);
                }
            }

        } else {
            clickListener.onItemClick(special, position);
        }
    }

    /**
     * Must be called before any tap, since onItemClick calls the listener without a null check.
     */
    public void setClickListener(OnItemClickListener<MenuChildDTO> clickListener) {
        this.clickListener = clickListener;
    }

    public static class Holder extends BlockNoteHolder {

        public Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(BlockNoteDTO note) {
            setImage(note.getImage());
            setTitle(note.getTitle());
        }
    }
}
