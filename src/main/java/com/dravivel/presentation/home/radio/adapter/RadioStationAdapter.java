/*
 * Binds a fixed station list to view holders that load a cover image and set the card's corner
 * radius. setExpand redraws every page. getCenterPage gives the page to jump to for a station
 * index.
 */
package com.dravivel.presentation.home.radio.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.data.model.radio.RadioStationDTO;
import com.dravivel.databinding.FragmentRadioSlideStationBinding;
import com.dravivel.presentation.home.radio.RadioFragment;
import com.dravivel.utils.GlideUtils;

import java.util.List;

/**
 * Endless pager of station covers: page p shows station p % stations, and the pager starts near
 * the middle so it can be swiped either way. While the schedule is expanded the cover card is
 * drawn with rounded corners, as the landscape cover is.
 */
public class RadioStationAdapter extends RecyclerView.Adapter<RadioStationAdapter.StationHolder> {

    /**
     * Page count whenever any station exists; the pager ends after this many pages, so it only
     * appears endless.
     */
    private static final int PAGES = 1000;

    private final RadioFragment fragment;
    private final List<RadioStationDTO> stations;
    private boolean expand;

    public RadioStationAdapter(RadioFragment fragment, List<RadioStationDTO> stations) {
        this.fragment = fragment;
        this.stations = stations;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
        // Every page depends on the flag, so all of them are rebound rather than a single item.
        notifyDataSetChanged();
    }

    /**
     * The page nearest the middle that shows the station at the given index.
     */
    public int getCenterPage(int position) {
        int middle = PAGES / 2;
        // Rounds the middle down to a multiple of the station count and adds the index. With 3
        // stations, 500 - 500 % 3 = 498, and index 1 gives page 499, which shows 499 % 3 = 1. The
        // list must not be empty, or the modulo throws ArithmeticException.
        return middle - middle % stations.size() + position;
    }

    @NonNull
    @Override
    public StationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StationHolder(FragmentRadioSlideStationBinding.inflate(LayoutInflater.from(fragment.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StationHolder holder, int position) {
        // The modulo maps any page back into the list: with 4 stations, page 999 binds station 3.
        RadioStationDTO station = stations.get(position % stations.size());
        GlideUtils.loadImage(station.getUrlCover(), holder.binding.radioStationCover);
        holder.binding.radioStationCard.setRadius(expand ? 6 : 0);
    }

    @Override
    public int getItemCount() {
        // Zero pages for an empty list means onBindViewHolder never takes a modulo by zero.
        return stations.isEmpty() ? 0 : PAGES;
    }

    static class StationHolder extends RecyclerView.ViewHolder {

        final FragmentRadioSlideStationBinding binding;

        StationHolder(@NonNull FragmentRadioSlideStationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
