/*
 * Hosts the view of a given YouTubePlayerFragmentX as a list row for a live stream. The
 * constructor moves the fragment's root into a new FrameLayout and restyles its live badge and
 * footer once. bind loads the preview, video and title for each item, and onPause releases the
 * player.
 */
package com.dravivel.presentation.home.portada.adapter.cobertura;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.holders.LiveHolder;
import com.dravivel.data.model.front.block.cobertura.streaming.CoberturaStreamingDTO;
import com.dravivel.data.model.front.block.cobertura.streaming.StreamingDataDTO;
import com.dravivel.utils.AndroidUtils;
import com.dravivel.utils.FormatUtils;
import com.google.android.youtube.player.YouTubePlayerFragmentX;
import com.lanrarix.library.utils.adapter.BaseHolder;

public class StreamingHolder extends BaseHolder<Object> implements LiveHolder {

    private YouTubePlayerFragmentX fragmentX;


    public StreamingHolder(YouTubePlayerFragmentX fragment) {
        super(new FrameLayout(fragment.getContext()));
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        fragmentX = fragment;
        // A View can have only one parent, and addView throws if the child already has one, so the
        // root is detached from any earlier parent first.
        AndroidUtils.removeParent(fragmentX.getRoot());
        ((FrameLayout)itemView).addView(fragment.getRoot());

        ((ConstraintLayout.LayoutParams)fragmentX.getLive().getLayoutParams()).verticalBias = 1f;
        // The live indicator is pinned to the bottom of its constraints by the bias of 1 set just
        // before, and it is always visible in this row.
        fragment.getLive().setVisibility(View.VISIBLE);

        int color = itemView.getContext().getColor(R.color.blue_02_tv);
        AndroidUtils.setColorFilter(fragment.getFooter().getBackground(), color);
        fragment.getTitle().setTextColor(Color.WHITE);
        ViewCompat.setElevation(fragment.getFooter(),0f);
        ((ViewGroup.MarginLayoutParams)fragment.getFooter().getLayoutParams()).bottomMargin = 0;
    }

    @Override
    public void bind(Object item) {
        Spannable text;
        StreamingDataDTO dato = ((CoberturaStreamingDTO)item).getData();
        fragmentX.setPreview(FormatUtils.getPreviewFromVid(dato.getVid()));
        fragmentX.setVideoParams(dato.getVid());

        String pre = "Transmisión ";
        pre += "en vivo ";
        int color = itemView.getContext().getColor(R.color.red_b7_text);
        text = new SpannableString(pre + dato.getName());
        // The span starts at 12, the length of "Transmisión ", and ends at pre.length(), which is
        // 20, so only "en vivo " takes the red_b7_text color.
        text.setSpan(new ForegroundColorSpan(color), 12, pre.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Log.e("Titutlo","TT: "+dato.getName());
        Log.e("Titutlo","TT: "+dato.getVid());
        fragmentX.setTitle(text);
    }

    @Override
    public void onPause() {
        fragmentX.release();
    }

    @Override
    public void onResume() {
    }

    /**
     * After clear, bind and onPause would dereference null, so call it only once the holder is no
     * longer used.
     */
    public void clear() {
        fragmentX = null;
    }
}
