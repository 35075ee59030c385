/*
 * Loads images into ImageViews with Glide after normalizing their URLs to https. The two-URL
 * loader shows a thumbnail request until the full image arrives, keeps the view's current drawable
 * as the placeholder, and reports the main request's outcome to a LoadingListener through
 * RequestListenerWrapper. clear cancels a view's request and empties the view, which resets the
 * placeholder the next two-URL load will use. A fade transition is also defined, along with a
 * factory that applies it only to remote loads.
 */
package com.dravivel.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.dravivel.R;

public class GlideUtils {

    private static final Transition<Drawable> TRANSITION = (dataSource, current) -> {
        if (current.getView() instanceof ImageView) {
            ImageView imageView = (ImageView) current.getView();
            // Fades in only when the view is still empty, so replacing an image already on screen
            // does not flash to transparent.
            if (imageView.getDrawable() == null) {
                imageView.setAlpha(0F);
                imageView.animate().alpha(1f).setDuration(150);
            }
        }
        // Returning false tells Glide the transition did not set the resource, so Glide sets it
        // itself.
        return false;
    };

    private static final TransitionFactory<Drawable> TRANSITION_FACTORY = (dataSource, isFirstResource) ->
            dataSource == DataSource.REMOTE ? GlideUtils.TRANSITION : NoTransition.get();

    public static String fixUrl(String url) {

        boolean isEmpty = url == null || url.isEmpty();
        // Null, empty and https URLs are returned as they are.
        boolean isFixed = isEmpty || url.startsWith("https://");

        return isFixed ? url : "https:" + url.substring(Math.max(url.indexOf("//"), 0));
    }

    public static void loadFix(String thumbUrl, String fullUrl, ImageView imageView, LoadingListener loadingListener) {
        // loadImage calls fixUrl again, which changes nothing because an https URL passes through
        // unchanged.
        loadImage(fixUrl(thumbUrl), fixUrl(fullUrl), imageView, loadingListener);
    }


    public static void loadImage(String thumbUrl, String fullUrl, ImageView imageView, LoadingListener loadingListener) {

        // DATA caches the original downloaded bytes, SIZE_ORIGINAL loads without downscaling to
        // the view, and dontTransform skips scale-type transformations.
        RequestOptions cachingOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .dontTransform();

        RequestBuilder<Drawable> thumbnailRequest = Glide
                .with(imageView)
                .load(fixUrl(thumbUrl))
                .apply(cachingOptions);

        Glide.with(imageView)
                .load(fixUrl(fullUrl))
                .apply(new RequestOptions().apply(cachingOptions).placeholder(imageView.getDrawable()))
                .thumbnail(thumbnailRequest)
                .listener(new RequestListenerWrapper<>(loadingListener))
                .into(imageView);
    }

    public static void loadImage(String url, ImageView imageView) {
            Glide.with(imageView).load(fixUrl(url)).placeholder(R.drawable.ic_placeholder).into(imageView);
    }

    public static void loadImage(String url, ImageView imageView, LoadingListener loadingListener) {

        RequestOptions cachingOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontTransform();

        Glide.with(imageView).load(fixUrl(url)).placeholder(R.drawable.ic_placeholder)
                .apply(new RequestOptions().apply(cachingOptions))
                .listener(new RequestListenerWrapper<>(loadingListener))
                .into(imageView);
    }


    public static void clear(ImageView imageView) {
        Glide.with(imageView).clear(imageView);
        // Nulling the drawable makes the next load start from an empty view, so the fade check and
        // the two-URL placeholder see no old image.
        imageView.setImageDrawable(null);
    }

    public interface LoadingListener {
        void onSuccess();
        void onError(GlideException e);
    }

    private static class RequestListenerWrapper<T> implements RequestListener<T> {
        private final LoadingListener listener;

        RequestListenerWrapper(LoadingListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
            // A null listener is allowed because the wrapper checks for it before each callback.
            if (listener != null) {
                listener.onSuccess();
            }
            // Returning false lets Glide carry on and set the resource or error drawable on the
            // target.
            return false;
        }
        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<T> target, boolean isFirstResource) {
            if (listener != null) {
                listener.onError(e);
            }
            return false;
        }
    }
}
