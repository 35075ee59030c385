/*
 * Renders a mixed list of contact rows, divider/advertise rows and one carousel header row in a
 * RecyclerView, choosing a layout from each item's ContactType. getItemViewType turns each item
 * into a ContactType ordinal, and onCreateViewHolder maps that ordinal back to a holder and
 * layout. Holders that implement LiveHolder are resumed when attached to the window and paused
 * when detached. The adapter's own onResume/onPause calls, driven by the hosting fragment, go only
 * to the carousel holder it created last.
 */
package com.dravivel.presentation.contacto.adapter.commons;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.callback.EqualsCallback;
import com.dravivel.commons.presentation.adapter.holders.LiveHolder;
import com.dravivel.data.model.contact.ContactType;
import com.dravivel.presentation.contacto.adapter.commons.carousel.CarouselHolder;
import com.dravivel.presentation.contacto.adapter.commons.contact.ContactHolder;
import com.dravivel.utils.AndroidUtils;
import com.lanrarix.library.utils.adapter.BaseHolder;

public class ContactItemAdapter extends ListAdapter<Object, BaseHolder<Object>> implements LiveHolder {

    /**
     * The carousel holder created most recently, kept so that fragment-level onResume/onPause can
     * reach it even when it is not being attached or detached. It stays null until a CAROUSEL row
     * is first created.
     */
    private CarouselHolder headerHolder;

    public ContactItemAdapter() {
        super(new EqualsCallback());
    }

    @NonNull
    @Override
    public BaseHolder<Object> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the ordinal returned by getItemViewType, so getType(int) and getType(Object)
        // must agree on the same ContactType for each item.
        ContactType type = ContactType.getType(viewType);

        if (ContactType.CAROUSEL.equals(type))
            return onCreateCarouselHolder(parent);
        else if (ContactType.ADVERTISE.equals(type) || ContactType.DIVIDER.equals(type))
            return onCreateContactHolder(parent, R.layout.item_advertise);

        return onCreateContactHolder(parent, R.layout.item_contact);
    }

    private BaseHolder<Object> onCreateCarouselHolder(ViewGroup parent) {
        // Each new carousel holder replaces the stored one, so only the latest instance gets
        // adapter-level resume/pause.
        return headerHolder = new CarouselHolder(AndroidUtils.inflate(parent, R.layout.layout_advertise_carousel));

    }

    private BaseHolder<Object> onCreateContactHolder(ViewGroup parent, int layout) {
        return new ContactHolder(AndroidUtils.inflate(parent, layout));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder<Object> holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal becomes the view type, so changing the order of ContactType constants
        // changes view type values. Recycling still stays consistent because both directions use
        // the same enum.
        return ContactType.getType(getItem(position)).ordinal();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseHolder<Object> holder) {
        super.onViewAttachedToWindow(holder);

        // Only holders implementing LiveHolder, such as CarouselHolder, react. ContactHolder rows
        // pass through untouched.
        if (holder instanceof LiveHolder)
            ((LiveHolder) holder).onResume();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseHolder<Object> holder) {
        super.onViewDetachedFromWindow(holder);

        if (holder instanceof LiveHolder)
            ((LiveHolder) holder).onPause();
    }

    @Override
    public void onResume() {
        // Null until a carousel row has been created, so resuming before the first bind does
        // nothing.
        if (headerHolder != null)
            headerHolder.onResume();
    }

    @Override
    public void onPause() {
        if (headerHolder != null)
            headerHolder.onPause();
    }
}
