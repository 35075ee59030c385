/*
 * Feeds a ViewPager2 with one fragment per detail entry: a BannerFragment for BANNER entries and a
 * ContenidoFragment for every other type. Stable ids come from each entry's id, which lets
 * FragmentStateAdapter keep or drop fragments when the list changes. The list is set from outside
 * with setNotes and held by reference, and clear drops it so the count falls to zero. The selected
 * page is remembered here and carried through a saved-state Bundle.
 */
package com.dravivel.presentation.detalle.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.dravivel.data.model.notes.DetailParamsDTO;
import com.dravivel.data.model.notes.DetailType;
import com.dravivel.presentation.detalle.adapter.banner.BannerFragment;
import com.dravivel.presentation.detalle.adapter.contenido.ContenidoFragment;
import com.dravivel.utils.ConvertUtils;

import java.util.List;

public class DetalleAdapter extends FragmentStateAdapter {

    private List<DetailParamsDTO> notes;

    /**
     * Stays NO_POSITION until onSelectedPage or a restore sets it.
     */
    private int selectedPage = RecyclerView.NO_POSITION;

    public DetalleAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        DetailParamsDTO item = notes.get(position);
        if (item.getParamType().equals(DetailType.BANNER)) {
            return BannerFragment.newInstance(item);
        }
        return ContenidoFragment.newInstance(item);
    }

    @Override
    public int getItemCount() {
        return notes == null ? 0 : notes.size();
    }

    /**
     * Needs notes to be set, and each entry's id must be distinct so each fragment matches the
     * right page.
     */
    @Override
    public long getItemId(int position) {
        return notes.get(position).getId();
    }

    /**
     * Pairs with getItemId and tells FragmentStateAdapter whether an id still has an entry, so
     * fragments for removed entries are discarded.
     */
    @Override
    public boolean containsItem(long itemId) {
        return notes != null &&
                ConvertUtils.find(notes, item -> (itemId == item.getId())) != null;
    }

    public void setNotes(List<DetailParamsDTO> notes) {
        this.notes = notes;
    }

    public List<DetailParamsDTO> getNotes() {
        return notes;
    }

    public int getSelectedPage() {
        return selectedPage;
    }

    public void onSelectedPage(int page) {
        this.selectedPage = page;
    }

    /**
     * Linear search by id that returns -1 when the id is absent or no list is set; for ids [5, 9],
     * id 9 gives 1.
     */
    public int getItemIndex(int id) {
        if (notes != null) {
            for (int index = 0; index < notes.size(); index++) {
                if (notes.get(index).getId() == id) {
                    return index;
                }
            }
        }
        return -1;
    }

    public void onSaveInstance(Bundle outState){
        // The int is boxed as a Serializable Integer, which getInt in onRestoreInstance reads
        // back.
        outState.putSerializable("selectedPage", selectedPage);
    }

    /**
     * Keeps the current value when there is no bundle or no saved key, and moves the pager only
     * when this adapter is attached to it.
     */
    public void onRestoreInstance(@NonNull ViewPager2 viewPager, @Nullable Bundle savedInstanceState){
        onSelectedPage(savedInstanceState != null ?
                savedInstanceState.getInt("selectedPage", selectedPage) :
                selectedPage);
        if (viewPager.getAdapter() == this){
            viewPager.setCurrentItem(selectedPage);
        }
    }

    public void clear(){
        notes = null;
    }


}
