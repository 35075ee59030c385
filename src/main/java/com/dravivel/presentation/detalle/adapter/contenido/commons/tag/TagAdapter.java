/*
 * Adapter for tag chips. Each row is inflated through ItemNoteTagBinding, shows the tag name, and
 * reports taps through an optional SingleItemClickListener. The listener may be null, in which
 * case taps are ignored.
 */
package com.dravivel.presentation.detalle.adapter.contenido.commons.tag;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dravivel.commons.presentation.adapter.click.SingleItemClickListener;
import com.dravivel.data.model.notes.TagDTO;
import com.dravivel.databinding.ItemNoteTagBinding;
import com.lanrarix.library.utils.adapter.BaseAdapter;
import com.lanrarix.library.utils.adapter.BaseHolder;
import com.lanrarix.library.utils.listener.SingleClickListener;

public class TagAdapter extends BaseAdapter<TagDTO,BaseHolder<TagDTO>> {

    private final SingleItemClickListener<TagDTO> listener;

    public TagAdapter(SingleItemClickListener<TagDTO> listener) {
        this.listener = listener;
    }

    @Override
    public BaseHolder<TagDTO> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ItemNoteTagBinding binding = ItemNoteTagBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The holder is an anonymous subclass that captures this row's binding, so bind writes
        // straight into the name view without looking it up.
        final BaseHolder<TagDTO> holder = new BaseHolder<TagDTO>(binding.getRoot()) {
            @Override
            public void bind(TagDTO tag) {
                binding.name.setText(tag.getName());
            }
        };
        // Clicks are taken from the binding's clickable view, not the whole row.
        binding.clickable.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                int position = holder.getAdapterPosition();
                // The tag and position are resolved at tap time because holders are recycled. A
                // null listener makes the tap do nothing.
                if(listener != null) listener.onItemClick(getItem(position),position);
            }
        });
        return holder;
    }

}
