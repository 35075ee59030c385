/*
 * Feeds header photo URLs to a pager, one page each. Every page loads its photo with Glide behind
 * a progress view that fades in after a short delay. Clicks reach the listener only once some load
 * has finished. The type string changes per-page styling: "blog" adds the same photo to a second
 * image view, "post" fits the image inside its bounds. setImages must run before the adapter is
 * attached, because getItemCount reads the list directly and nothing is notified.
 */
package com.dravivel.presentation.detalle.adapter.contenido.commons.header;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.GlideException;
import com.dravivel.R;
import com.dravivel.commons.presentation.listeners.ImageListener;
import com.dravivel.commons.presentation.listeners.OnItemClickListener;
import com.dravivel.utils.GlideUtils;
import com.lanrarix.library.utils.listener.SingleClickListener;

import java.util.ArrayList;

public class HeaderAdapter extends RecyclerView.Adapter<HeaderAdapter.ViewHolder> {
	/**
	 * The progress view fades in only after 300 ms, so photos that load faster than that never
	 * show it.
	 */
	private static final long PROGRESS_DELAY = 300L;

	private ArrayList<String> photos;
	private OnItemClickListener<String> listener;
	/**
	 * One flag for the whole adapter, not per page: the first load that succeeds or fails enables
	 * clicks on every page.
	 */
	private boolean isLoading = true;
	private final Context context;
	private final String type;

	public HeaderAdapter(OnItemClickListener<String> listener, Context context, String type) {
		this.listener = listener;
		this.context = context;
		this.type = type;
	}

	public void setImages(ArrayList<String> images) {
		photos = images;
	}

	/**
	 * Replaces the click listener given in the constructor; ImageListener is accepted wherever an
	 * OnItemClickListener<String> is stored.
	 */
	public void setListener(ImageListener<String> listener) {
		this.listener = listener;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
		holder.progress.animate().setStartDelay(PROGRESS_DELAY).alpha(1f);
		final String photo = photos.get(position);
		GlideUtils.loadImage(photo, holder.image, new GlideUtils.LoadingListener() {
			@Override
			public void onSuccess() {
				// Cancels the delayed fade-in before fading out, so a fast load cannot have the
				// progress view reappear after it.
				holder.progress.animate().cancel();
				holder.progress.animate().alpha(0f);
				isLoading = false;
			}

			@Override
			public void onError(GlideException ex) {
				holder.progress.animate().alpha(0f);
				isLoading = false;
			}
		});

		if (type.equals("blog")) {
			GlideUtils.loadImage(photo, holder.imageOpinion);
			holder.imageOpinion.setVisibility(View.VISIBLE);
		}
		if (type.equals("post")) {
			holder.image.setScaleType(ImageView.ScaleType.FIT_CENTER);
		}

		holder.image.setOnClickListener(new SingleClickListener() {
			@Override
			protected void onSingleClick(View v) {
				// Taps made before any load has finished are dropped, not queued.
				if (!isLoading) listener.onItemClick(photo, position);
			}
		});
	}

	@Override
	public int getItemCount() {
		return photos.size();
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		final ImageView image, imageOpinion;
		final View progress;

		public ViewHolder(View v) {
			super(v);
			image = (ImageView) v.findViewById(R.id.image);
			imageOpinion = v.findViewById(R.id.image_opinion);
			progress = v.findViewById(R.id.progress);
		}
	}
}
