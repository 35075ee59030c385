/*
 * Renders a full article body on top of BodyHolder's shared title, summary, save and share setup.
 * bind loads the note HTML into the WebView through a WebSubscriber with the asset base path and
 * stylesheet, rewriting each img so that a click calls a JavaScript interface. It then fills or
 * hides the tag list and shows up to three related notes. A nested WebChromeClient puts embedded
 * video fullscreen over the decor view, locking landscape while it shows and restoring the saved
 * UI flags and orientation afterwards. Pause and resume also reach the WebView and its timers.
 */
package com.dravivel.presentation.detalle.adapter.contenido.commons.body;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.click.SingleItemClickListener;
import com.dravivel.commons.presentation.adapter.holders.LiveHolder;
import com.dravivel.commons.presentation.listeners.WebListener;
import com.dravivel.commons.presentation.subscribers.WebSubscriber;
import com.dravivel.data.model.notes.NoteDTO;
import com.dravivel.data.model.notes.TagDTO;
import com.dravivel.presentation.detalle.adapter.contenido.commons.interesar.InteresarHolder;
import com.dravivel.presentation.detalle.adapter.contenido.commons.tag.TagAdapter;
import com.dravivel.utils.HtmlUtils;

import java.util.List;

public class ArticleBodyHolder extends BodyHolder implements LiveHolder {

    private final boolean isLandscape;
    private final RecyclerView detalleTagsRv;
    private final TextView detalleTagsTv;
    private final LinearLayout interesar;
    private SingleItemClickListener<TagDTO> tagsListener;
    /**
     * Used by the chrome client for the window decor view, orientation requests and resources.
     */
    private Activity activity;

    public ArticleBodyHolder(View root, boolean isLandscape, WebListener<NoteDTO> webListener, Activity activity) {
        super(root);
        this.webListener = webListener;
        this.isLandscape = isLandscape;

        this.activity = activity;
        detalleTagsRv = root.findViewById(R.id.detalle_tags_rv);
        detalleTagsTv = root.findViewById(R.id.detalle_tags_tv);
        detalleBody = root.findViewById(R.id.detalle_body);
        interesar = root.findViewById(R.id.interesar);
    }
    @Override
    public void bind(NoteDTO note) {
        super.bind(note);
        // The chrome client is installed before the load below, so fullscreen requests from the
        // loaded content reach it.
        detalleBody.setWebChromeClient(new MyChrome( ));
        WebSubscriber subscriber = new WebSubscriber(webListener, detalleBody);
        subscriber.setContext(getContext());
        // appendAttribute gives each img an onClick that calls mxmInterface.onImageClick with the
        // image src; the note id is also passed to the helper.
        subscriber.load(
                "file:///android_asset/notas/",
                HtmlUtils.appendAttribute(note.getBody(), "img", "onClick", "mxmInterface.onImageClick(this.src);", note.getId()),
                "styles.css"
        );
        subscriber.subscribe();
        // Null tags hide both the tag list and its label; an empty list still gets an adapter and
        // the list stays visible.
        if(note.getTags() != null) {
            TagAdapter tagAdapter = new TagAdapter(tagsListener);
            tagAdapter.setList(note.getTags());
            detalleTagsRv.setAdapter(tagAdapter);
        } else {
            detalleTagsRv.setVisibility(View.GONE);
            detalleTagsTv.setVisibility(View.GONE);
        }
        bindRelatedsByInterest(note.getRelatedsByInterest());
    }
    private void bindRelatedsByInterest(List<NoteDTO> relatedsByInterest) {
        // A null or empty list hides the section.
        if(relatedsByInterest != null && !relatedsByInterest.isEmpty()) {
            new InteresarHolder(interesar, isLandscape, clickListener)
                    .bind(relatedsByInterest.size() > 3 ? relatedsByInterest.subList(0,3) : relatedsByInterest);
            interesar.setVisibility(View.VISIBLE);
        } else {
            interesar.setVisibility(View.GONE);
        }
    }


    // Shows embedded videos fullscreen over the activity's decor view
    private class  MyChrome extends WebChromeClient {
        /**
         * Not null only while a fullscreen view is attached to the decor view.
         */
        private View mCustomView;
        private WebChromeClient.CustomViewCallback mCustomViewCallback;
        protected FrameLayout mFullscreenContainer;
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;

        MyChrome( ) {}

        public Bitmap getDefaultVideoPoster()
        {
            // Returns null whenever no custom view is showing.
            if(mCustomView == null) return  null;
            return  BitmapFactory.decodeResource(activity.getApplicationContext().getResources() , 2130837573);
        }

        public void onHideCustomView()
        {
            ((FrameLayout)activity.getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            activity.getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
         }

        public void onShowCustomView(View paramView, WebChromeClient.CustomViewCallback paramCustomViewCallback)
        {
            // A second show request while one is already showing closes the current view and does
            // not show the new one.
            if (this.mCustomView != null)
            {
                onHideCustomView();
                return;
            }
            this.mCustomView = paramView;
            // Saved so that onHideCustomView can put the original flags back.
            this.mOriginalSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            this.mCustomViewCallback = paramCustomViewCallback;
            FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layout.gravity = Gravity.CENTER;
            ((FrameLayout)activity.getWindow().getDecorView())
                    .addView(this.mCustomView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The combined flags ask for fullscreen with the navigation bar hidden in immersive
            // mode, keeping the layout stable.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | 1536 | View.SYSTEM_UI_FLAG_FULLSCREEN  | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }

    public void onResume() {
        // super resumes the banner, then the WebView and its timers resume.
        super.onResume();
        if(detalleBody != null) {
            detalleBody.onResume();
            detalleBody.resumeTimers();
        }
    }

    public void onPause() {
        super.onPause();
        if(detalleBody != null) {
            detalleBody.onPause();
            detalleBody.pauseTimers();
            detalleBody.resumeTimers();
        }
    }


    public void setTagsListener(SingleItemClickListener<TagDTO> tagsListener) {
        this.tagsListener = tagsListener;
    }
}
