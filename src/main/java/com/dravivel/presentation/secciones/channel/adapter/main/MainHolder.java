/*
 * Binds the lead row of a channel list. The row holds an optional header image and label, and the
 * first note is drawn with its large image directly into the inherited first view. The second note
 * goes through the inherited second holder, and a banner comes from index 0 of either the regular
 * or the special banner set. setSpecial must be called before bind to select the special set.
 */
package com.dravivel.presentation.secciones.channel.adapter.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravivel.R;
import com.dravivel.commons.presentation.banner.BannerHolder;
import com.dravivel.data.model.channel.ChannelMainDTO;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.notes.StylesDTO;
import com.dravivel.presentation.secciones.SeccionesActivity;
import com.dravivel.presentation.secciones.channel.adapter.pair.PairHolder;
import com.dravivel.utils.GlideUtils;

public class MainHolder extends PairHolder {

    private ImageView head;
    private TextView label;
    private BannerHolder banner;
    private boolean isSpecial = false;

    public MainHolder(View view) {
        super(view);
        head = view.findViewById(R.id.head);
        label = view.findViewById(R.id.label);
        banner = new BannerHolder(view.findViewById(R.id.ep_canales_1));
    }

    @Override
    public MainHolder setClickListener(View.OnClickListener listener) {

        // Both note views share one listener, and the caller tells them apart by comparing the
        // clicked view with getFirst().
        getFirst().setOnClickListener(listener);
        second.setOnClickListener(listener);
        return this;
    }

    @Override
    public void bind(@NonNull Object object) {

        ChannelMainDTO main = (ChannelMainDTO)object;
        head.setVisibility(main.getHead() == null ? View.GONE : View.VISIBLE);
        GlideUtils.loadImage(main.getHead(), main.getHead(), head, null);

        // The label must be non-null here, because isEmpty is called on it; an empty label is
        // hidden instead of being shown blank.
        label.setVisibility(main.getLabel().isEmpty() ? View.GONE : View.VISIBLE);
        label.setText(main.getLabel());

        NoteDTO first = main.getFirst();
        // For a note without an image, getLarge is read from a fresh StylesDTO instead of
        // dereferencing null.
        StylesDTO stylesDTO = first.getImage() != null ? first.getImage().getStyles() : new StylesDTO();
        this.first.setImage(stylesDTO.getLarge());
        this.first.setTitle(first.getTitle());
        this.first.setTime(first.getCreated());
        this.first.setSummary(first.getSummary());

        second.bind(main.getSecond());

        if (!isSpecial) banner.bind(SeccionesActivity.getBanners(itemView.getContext())[0]);
        else banner.bind(SeccionesActivity.getSpecialBanners(itemView.getContext())[0]);
    }

    public void setSpecial(boolean special) {
        isSpecial = special;
    }

}
