/*
 * Gives the player notification its text and large icon. The title and the content text both come
 * from the title in the current media item's metadata. No tap intent is attached. The icon is a
 * bundled placeholder drawable, loaded through Glide with the context passed to the constructor.
 */
package com.dravivel.data.exoplayer.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dravivel.R;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

public class DescriptionAdapter  implements PlayerNotificationManager.MediaDescriptionAdapter {

    private Context context;

    public DescriptionAdapter(Context context) {
        this.context = context;
    }


    @Override
    public CharSequence getCurrentContentTitle(Player player) {
        return player.getCurrentMediaItem().mediaMetadata.title;
    }

    @Nullable
    @Override
    public PendingIntent createCurrentContentIntent(Player player) {
        // Returning null leaves the notification without a content intent.
        return null;
    }

    @Nullable
    @Override
    public CharSequence getCurrentContentText(Player player) {
        return player.getCurrentMediaItem().mediaMetadata.title;
    }

    @Nullable
    @Override
    public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
        // Returns null at once, so the notification is first built without a large icon. Glide
        // decodes the drawable asynchronously, and onResourceReady then passes the bitmap to the
        // callback so the notification manager can apply it later.
        Glide.with(context).asBitmap()
                .load(R.drawable.ic_placeholder)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        callback.onBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

        return null;
    }
}
