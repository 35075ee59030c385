/*
 * Builds the TV home list: an outer vertical list where each row holds a title, a horizontal list
 * of video cards and, at some rows, a banner. Carousels are appended one at a time through add,
 * and each bound row gets a fresh inner adapter over that carousel's list. Banners and the click
 * listener are set from outside and read at bind and click time, so they should be set before rows
 * are bound or tapped.
 */
package com.dravivel.presentation.home.tv.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.commons.presentation.banner.BannerHolder;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.data.model.tv.TVQuery;
import com.dravivel.data.model.tv.TvDTO;
import com.dravivel.utils.GlideUtils;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per carousel of videos, titled after its TVQuery.CarouselParams entry. The row that
 * closes each page of TVQuery.TV_PAGE_SIZE carousels carries a banner, taken in order from the
 * banners given; the last banner is left for the fixed slot of the screen.
 */
public class TVAdapter extends RecyclerView.Adapter<TVAdapter.CarouselHolder> {

    /**
     * Row i's videos; add stores each list as given and hands the same object to the inner
     * adapter.
     */
    private final List<ArrayList<TvDTO>> carousels = new ArrayList<>();
    /**
     * May stay null, in which case no row shows a banner.
     */
    private AdView[] banners;
    private OnItemClickListener<TvDTO> itemClickListener;

    public void setBanners(AdView[] banners) {
        this.banners = banners;
    }

    public void setItemClickListener(OnItemClickListener<TvDTO> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void add(ArrayList<TvDTO> carousel) {
        carousels.add(carousel);
        // Only the appended row is announced, so rows already on screen are not rebound.
        notifyItemInserted(carousels.size() - 1);
    }

    public boolean isEmpty() {
        return carousels.isEmpty();
    }

    @NonNull
    @Override
    public CarouselHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CarouselHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tv_carousel, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CarouselHolder holder, int position) {
        // Titles come from CarouselParams in declaration order, so the n-th carousel added is
        // shown under the n-th entry's title.
        holder.title.setText(TVQuery.CarouselParams.values()[position].title);
        // A new inner adapter on every bind, so a recycled row never keeps the previous carousel's
        // videos.
        holder.videos.setAdapter(new VideoAdapter(carousels.get(position)));

        // banner is this row's page index. With a page size of 3 and 3 banners, rows 2 and 5 end a
        // page and show banners[0] and banners[1]; row 8 would need banners[2], the last one, so
        // it shows none, and rows 0, 1, 3 and 4 never do.
        int banner = position / TVQuery.TV_PAGE_SIZE;
        boolean hasBanner = banners != null && position % TVQuery.TV_PAGE_SIZE == TVQuery.TV_PAGE_SIZE - 1
                && banner < banners.length - 1;
        // Visibility is set on both branches because a recycled holder may still show a banner
        // from the row it bound before.
        holder.banner.setVisibility(hasBanner ? View.VISIBLE : View.GONE);
        if (hasBanner) new BannerHolder(holder.banner).bind(banners[banner]);
    }

    @Override
    public int getItemCount() {
        return carousels.size();
    }

    static class CarouselHolder extends RecyclerView.ViewHolder {

        final TextView title;
        final RecyclerView videos;
        final View banner;

        CarouselHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            videos = itemView.findViewById(R.id.recycler);
            banner = itemView.findViewById(R.id.banner);
            // Set once per holder, so every carousel scrolls sideways.
            videos.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        }
    }

    /**
     * Non-static so a click reaches the outer adapter's current listener.
     */
    private class VideoAdapter extends RecyclerView.Adapter<VideoHolder> {

        private final List<TvDTO> videos;

        VideoAdapter(List<TvDTO> videos) {
            this.videos = videos;
        }

        @NonNull
        @Override
        public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tv_video, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
            TvDTO video = videos.get(position);
            holder.title.setText(video.getTitle());
            // A video may have no thumbnails; then null is passed to GlideUtils for the image.
            GlideUtils.loadImage(video.getThumbnails() != null ? video.getThumbnails().getMedium() : null, holder.image);
            // The position is read at click time, so it reflects moves since binding; the listener
            // is also looked up then, so one set after binding still gets the click.
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(video, holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return videos.size();
        }
    }

    static class VideoHolder extends RecyclerView.ViewHolder {

        final ImageView image;
        final TextView title;

        VideoHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
        }
    }
}
