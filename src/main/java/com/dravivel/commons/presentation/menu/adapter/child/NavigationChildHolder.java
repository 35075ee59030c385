/*
 * Looks up the title TextView of a navigation child row once, when the holder is built, so binding
 * code can set text without searching the view again.
 */
package com.dravivel.commons.presentation.menu.adapter.child;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;

public class NavigationChildHolder extends RecyclerView.ViewHolder {

    private final TextView title;

    public NavigationChildHolder(@NonNull View itemView) {
        super(itemView);
        this.title = itemView.findViewById(R.id.navigation_child_title);
    }


    public TextView getTitle() {
        return this.title;
    }
}
