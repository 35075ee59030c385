/*
 * Plugs into an ItemTouchHelper. It allows only a left swipe, and only on rows whose view type is
 * 0. While a row moves, it paints a coloured strip in the space the row leaves behind. What a
 * completed swipe does is left to onSwiped in subclasses.
 */
package com.dravivel.presentation.favoritos.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;

/**
 * Swipe a saved note to the left to delete it; the row shows a red background while it moves.
 * Subclasses decide what a swipe does in onSwiped. Ad rows (any view type but the note's) do not
 * swipe.
 */
public abstract class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {

    /**
     * Built once from a colour resource and re-bounded on every draw.
     */
    private final ColorDrawable background;

    public SwipeToDeleteCallback(Context context) {
        // Drag directions 0 and swipe direction LEFT: rows can be swiped left but never dragged.
        super(0, ItemTouchHelper.LEFT);
        background = new ColorDrawable(ContextCompat.getColor(context, R.color.red_b7_accent));
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Zero movement flags turn off both drag and swipe for that row.
        if (viewHolder.getItemViewType() != 0) {
            return 0;
        }
        return super.getMovementFlags(recyclerView, viewHolder);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // No drag direction is enabled, so any move is refused.
        return false;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View itemView = viewHolder.itemView;
        // dX is negative when swiping left, so the strip runs from right + dX to the right edge.
        // Example: right edge 1080 and dX -300 give a strip from x 780 to 1080. When dX returns to
        // 0 the strip has zero width.
        background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
        background.draw(c);
        // Called after the background is drawn, so the translated row is painted on top of the
        // strip.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
