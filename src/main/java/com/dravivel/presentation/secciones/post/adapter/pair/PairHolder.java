/*
 * Shows two notes side by side in one row, each bound through its own PostNoteHolder, and lets the
 * adapter attach one click listener to both halves. Rows built as main get an extra top margin.
 */
package com.dravivel.presentation.secciones.post.adapter.pair;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.data.model.post.PostPairDTO;
import com.dravivel.presentation.secciones.post.adapter.note.PostNoteHolder;
import com.lanrarix.library.utils.adapter.BaseHolder;

public class PairHolder extends BaseHolder<Object> {
    protected final PostNoteHolder first;
    protected final PostNoteHolder second;

    public PairHolder(final View view, final boolean isMain) {
        super(view);
        first = new PostNoteHolder(view.findViewById(R.id.first));
        second = new PostNoteHolder(view.findViewById(R.id.second));
        // The cast requires the view to already carry RecyclerView.LayoutParams when the holder is
        // constructed.
        if (isMain) {
            final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutParams.topMargin = (int) view.getContext().getResources().getDimension(R.dimen.margin_8);
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Looked up afresh on each call. The adapter compares a clicked view with it to tell the first
     * note from the second.
     */
    public View getFirst() {
        return itemView.findViewById(R.id.first);
    }

    public PairHolder setClickListener(View.OnClickListener listener) {
        getFirst().setOnClickListener(listener);
        // The second half gets its listener through its note holder, while the first gets it on
        // the raw view. Returning this lets the adapter build and wire the holder in one
        // expression.
        second.setOnClickListener(listener);
        return this;
    }

    @Override
    public void bind(@NonNull final Object item) {
        // The item must be a PostPairDTO; anything else throws ClassCastException.
        final PostPairDTO pair = (PostPairDTO)item;
        first.bind(pair.getFirst());
        second.bind(pair.getSecond());
    }
}
