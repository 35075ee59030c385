/*
 * Supplies the carousel pages, one PlatformDTO per page, through a LimitedAdapter. Each page shows
 * a title, a description and an image whose drawable is looked up by name at bind time.
 * CarouselHolder owns an instance, feeds it lists and scrolls to its getLimitedCenter() after each
 * bind.
 */
package com.dravivel.presentation.contacto.adapter.commons.carousel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.count.LimitedAdapter;
import com.dravivel.commons.presentation.adapter.holders.ItemHolder;
import com.dravivel.data.model.contact.PlatformDTO;
import com.dravivel.utils.AndroidUtils;

public class CarouselAdapter extends LimitedAdapter<Object, CarouselAdapter.Holder> {

    public CarouselAdapter() {
        // The value 10000 goes to LimitedAdapter. CarouselHolder relies on that base class for
        // getLimitedCenter().
        super(10000);
    }

    @NonNull
    @Override
    protected CarouselAdapter.Holder onCreateBaseHolder(@NonNull ViewGroup parent, int viewType) {
        return new CarouselAdapter.Holder(AndroidUtils.inflate(parent, R.layout.item_advertise_carousel));
    }

    public static class Holder extends ItemHolder<Object> {

        private final TextView description;

        public Holder(View itemView) {
            super(itemView);
            description = itemView.findViewById(R.id.description);
        }

        @Override
        public void bind(Object object) {
            // Every item handed to this holder must be a PlatformDTO, or the cast throws
            // ClassCastException.
            PlatformDTO item = ((PlatformDTO) object);
            setTitle(item.getTitle());
            setDescription(item.getDescription());

            Context context = itemView.getContext();
            // Turns the DTO's image name into a drawable id at runtime. getIdentifier returns 0
            // when no drawable in this package has that name, so the name must match a drawable
            // resource exactly.
            int resource = context.getResources().getIdentifier(item.getImage(), "drawable", context.getPackageName());
            image.setImageResource(resource);
        }

        public void setDescription(CharSequence description) {
            if (this.description != null)
                this.description.setText(description);
        }

    }
}
