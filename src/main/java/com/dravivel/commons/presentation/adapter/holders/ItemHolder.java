/*
 * Base list-row holder that finds an optional title and image in the row and fills them; each
 * setter skips a view the layout lacks, since findViewById then left it null.
 */
package com.dravivel.commons.presentation.adapter.holders;

import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravivel.R;
import com.dravivel.utils.GlideUtils;
import com.lanrarix.library.utils.adapter.BaseHolder;

public abstract class ItemHolder<T> extends BaseHolder<T> {

    protected TextView title;
    protected ImageView image;

    public ItemHolder(View root) {
        super(root);
        image = root.findViewById(R.id.image);
        title = root.findViewById(R.id.title);
    }

    public void setImage(String url) {
        if(image!=null)GlideUtils.loadImage(url, image);
    }

    public void setImage(String url1, String url2, GlideUtils.LoadingListener listener) {
        if(image!=null) {
            // The placeholder goes in first so a reused row does not show its previous image while
            // GlideUtils loads.
            image.setImageResource(R.drawable.ic_placeholder);
            GlideUtils.loadFix(url1, url2, image, listener);
        }
    }

    public void setTitle(CharSequence txt) {
        if(title!=null)title.setText(txt);
    }

    /**
     * Attaches to the title's parent (the image's if there is no title) so the whole row clicks;
     * if that parent is not a View, the listener goes on both views instead. Returns this for
     * chaining.
     */
    public ItemHolder<T> setOnClickListener(View.OnClickListener listener) {
        ViewParent parent = title!=null ? title.getParent() : image.getParent();
        if(parent instanceof View) ((View) parent).setOnClickListener(listener);
        else {
            if (title != null)title.setOnClickListener(listener);
            if (image != null)image.setOnClickListener(listener);
        }
        return this;
    }
}
