package com.dravivel.presentation.ajustes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.click.SingleItemClickListener;
import com.dravivel.commons.presentation.adapter.count.LimitedAdapter;
import com.dravivel.commons.presentation.adapter.holders.ItemHolder;
import com.dravivel.data.model.legal.MenuAjusteDTO;
import com.dravivel.databinding.ItemMenuAjustesBinding;

/**
 * Supplies the settings list rows for a RecyclerView, built on LimitedAdapter. Each created holder
 * inflates a row binding and fills in the title and description. It also picks an icon by item id,
 * tints it gray, and routes clicks to the single listener stored in the adapter along with the
 * item and its adapter position. Clicks go to the row container when the title's parent is a View;
 * otherwise they are attached to each child view that is present.
 */
public class AjustesMenuAdapter extends LimitedAdapter<MenuAjusteDTO, ItemHolder<MenuAjusteDTO>> {

    /**
     * Must be set with setClickListener before a row is clicked, because the row click handler
     * calls it without a null check.
     */
    private SingleItemClickListener<MenuAjusteDTO> listener;

    @Override
    protected ItemHolder<MenuAjusteDTO> onCreateBaseHolder(@NonNull ViewGroup parent, int viewType) {
        Context mContext = parent.getContext();
        ItemMenuAjustesBinding binding = ItemMenuAjustesBinding.inflate(LayoutInflater.from(mContext),
                parent, false);

        return new ItemHolder<MenuAjusteDTO>(binding.getRoot()) {
            @Override
            public void bind(MenuAjusteDTO menuAjusteDTO) {
                binding.menuTitle.setText(menuAjusteDTO.getTitle());
                binding.menuDescription.setText(menuAjusteDTO.getDescription());

                int id;

                // Ids 0, 1 and 2 get their own icons; any other id, including 3 (the about entry),
                // falls back to ic_bottom_portada.
                switch (menuAjusteDTO.getId()){
                    case 0: id = R.drawable.ic_configuracion_personalizar; break;
                    case 1: id = R.drawable.ic_configuracion_notificaciones;break;
                    case 2: id = R.drawable.ic_configuracion_textos;break;
                    default: id = R.drawable.ic_bottom_portada; break;
                }

                binding.menuIcon.setImageDrawable(mContext.getDrawable(id));
                binding.menuIcon.setColorFilter(mContext.getColor(R.color.gray_2b_text));

                // The listener is reassigned on every bind, so a recycled holder always reports
                // the item it currently shows.
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AjustesMenuAdapter.this.listener.onItemClick(menuAjusteDTO, getAdapterPosition());
                    }
                });

            }

            @Override
            public ItemHolder<MenuAjusteDTO> setOnClickListener(View.OnClickListener listener) {
                ViewParent parent;
                // The row container is found through the title's parent, or through the icon's
                // parent if the title binding is null.
                if ( binding.menuTitle != null ) {
                    parent = binding.menuTitle.getParent();
                } else {
                    parent = binding.menuIcon.getParent();
                }
                // When the parent is a View, one listener covers the whole row. Otherwise each
                // present child view gets the same listener, so a tap anywhere on the row still
                // reports the item.
                if ( parent instanceof View ) {
                    ((View) parent).setOnClickListener(listener);
                } else {
                    if ( binding.menuTitle != null){
                        binding.menuTitle.setOnClickListener(listener);
                    }
                    if ( binding.menuIcon != null){
                        binding.menuIcon.setOnClickListener(listener);
                    }

                    if ( binding.menuDescription != null){
                        binding.menuDescription.setOnClickListener(listener);
                    }

                    if ( binding.menuOpen != null){
                        binding.menuOpen.setOnClickListener(listener);
                    }
                }
                return this ;
            }
        };
    }


    public void setClickListener(SingleItemClickListener<MenuAjusteDTO> listener) {
        this.listener = listener;
    }
}
