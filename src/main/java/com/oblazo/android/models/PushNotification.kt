/*
 * Builds and posts an Android notification from a Push payload, with optional downloaded images,
 * custom RemoteViews layouts, up to two action buttons and a looping GIF. showNotification is the
 * entry point: it stores the Context, reads the color and icon ids from manifest metadata, creates
 * the builder (with a channel on O and later), then sets text, intents, buttons and a style chosen
 * from push.layout and the stored basic layout. The layout helpers and getIntent read fields that
 * showNotification fills in (context, log, pm, appInfo, smallIcon, largeIcon), so they rely on it
 * having run first. Images are downloaded on the calling thread, while GIF frames are cycled on a
 * separate thread that reposts the same notification id. Most failures are logged and swallowed,
 * so a broken step leaves the notification with whatever was set before it.
 */
package com.oblazo.android.models

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.media.RingtoneManager
import android.os.Build
import android.view.View
import android.widget.RemoteViews

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.oblazo.android.HiddenActivity
import com.oblazo.android.R
import com.oblazo.android.commons.models.CoreAction
import com.oblazo.android.commons.models.CorePushAction
import com.oblazo.android.commons.models.Layout
import com.oblazo.android.commons.models.LayoutBasic
import com.oblazo.android.commons.utils.AppUtils
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.commons.utils.IntentUtils
import com.oblazo.android.commons.utils.Log
import com.oblazo.android.utils.GifDecoder
import com.oblazo.android.utils.ImageUtils
import com.oblazo.android.utils.PushPreferenceUtils

import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * Push Notification Class
 * @property push
 */
internal open class PushNotification(val push: Push) {

    /**
     * Created in showNotification; the startGif thread later changes sound, style and image on
     * this same builder and rebuilds it for each frame.
     */
    private var builder: NotificationCompat.Builder? = null
    /**
     * Downloaded from push.icon; stays null if there is no icon or the download fails, and the
     * custom layouts only show icon_content when it is non-null.
     */
    private var largeIcon: Bitmap? = null
    /**
     * Decoded from the manifest icon, or the launcher foreground if there is none, and tinted with
     * the notification color; shown in the headers of the custom layouts.
     */
    private var smallIcon: Bitmap? = null
    /**
     * Null until showNotification runs, so helpers called before that build RemoteViews without a
     * package name.
     */
    private var context: Context? = null
    /**
     * Together with appInfo, gives the application label that the custom layouts write into
     * app_name.
     */
    private var pm: PackageManager? = null
    private var appInfo: ApplicationInfo? = null
    private var silentChannelName: String? = null
    private var channelName: String? = null
    /**
     * Created in showNotification with TAG; until then the log?. calls do nothing.
     */
    private var log: Log? = null
    /**
     * Resource id read from the "oblazo.color" metadata key; 0 means none, so the default
     * notification color is used.
     */
    private var colorManifest = 0
    /**
     * Resource id read from "oblazo.icon"; 0 means none, so the launcher foreground becomes the
     * small icon.
     */
    private var iconManifest = 0

    companion object {
        private const val TAG = "[IND]PushNotification"
        /**
         * Serves as both the channel id and its user-visible name.
         */
        private const val DEFAULT_CHANNEL_ID = "default"
    }

    /**
     * Creates a Notification Channel.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    protected fun createChannel(): NotificationChannel {
        val name: CharSequence = DEFAULT_CHANNEL_ID
        // Android keeps a channel's settings once it has been created, so changing the values
        // below does not affect devices where the "default" channel already exists.
        val channel = NotificationChannel(DEFAULT_CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH)
        channel.enableLights(true)
        channel.lightColor = Color.WHITE
        channel.enableVibration(true)
        channel.setShowBadge(true)
        // The pattern alternates off and on durations: wait 100 ms, then vibrate 300 ms.
        channel.vibrationPattern = longArrayOf(100, 300)
        channel.importance = NotificationManager.IMPORTANCE_HIGH
        return channel
    }

    /**
     * Set Custom Basic Layout
     *
     * @param builderNotification NotificationCompat.Builder to handle the notification layout
     * @param color Icon and buttons view color
     */
    @SuppressLint("SimpleDateFormat")
    protected fun customBasic(builderNotification: NotificationCompat.Builder?, color: String?) {
        try {
            // The layout is inflated from this app's package in the process that shows the
            // notification.
            val contentView = RemoteViews(context?.packageName, R.layout.notification_custom_base)
            if (smallIcon != null)
                contentView.setImageViewBitmap(R.id.small_icon, smallIcon)
            if (appInfo != null)
                contentView.setTextViewText(R.id.app_name, pm?.getApplicationLabel(appInfo!!))
            // Color.parseColor throws on a null or malformed string; the catch below then ends the
            // method before any custom view is attached to the builder.
            contentView.setTextColor(R.id.app_name, Color.parseColor(color))
            // From API 24 on, setShowRelativeTime and setTime are invoked on the R.id.time view by
            // name, so that view must expose those methods; older versions get a fixed clock
            // string in sendMoment instead.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                //show relative date/time
                contentView.setBoolean(R.id.time, "setShowRelativeTime", true)
                contentView.setLong(R.id.time, "setTime", System.currentTimeMillis())
            } else {
                //show date/time
                val sdf = SimpleDateFormat("HH:mm")
                val currentDate = sdf.format(Date())
                contentView.setTextViewText(R.id.sendMoment, currentDate)
            }
            // The up-arrow drawable is tinted with the same color as the app name, then turned 180
            // degrees so it points down.
            var bmp = ImageUtils.tintBitmap(
                BitmapFactory.decodeResource(
                    context?.resources ?: null,
                    R.drawable.ic_arrow_up
                ), color
            )
            val matrix = Matrix()
            matrix.postRotate(180f)
            // A 180-degree rotation keeps the width and height, so the arrow keeps its original
            // size.
            bmp = Bitmap.createBitmap(bmp!!, 0, 0, bmp.width, bmp.height, matrix, true)
            if (bmp != null)
                contentView.setImageViewBitmap(R.id.arrow, bmp)
            contentView.setTextViewText(R.id.title, push.title)
            contentView.setTextViewText(R.id.body, push.body)
            if (largeIcon != null) {
                contentView.setImageViewBitmap(R.id.large_icon, largeIcon)
                contentView.setViewVisibility(R.id.icon_content, View.VISIBLE)
            }
            // The same view serves as both the collapsed and the heads-up content.
            builderNotification?.setCustomContentView(contentView)
            builderNotification?.setCustomHeadsUpContentView(contentView)
        } catch (e: Exception) {
            // The builder keeps whatever it had before the call, because the views are only
            // attached at the end of the try block.
            log?.e("${PushErrorCode.PUSH_RECEPTION_ERROR}customBasic: ${e.localizedMessage}")?.writeLog()
        }
    }

    /**
     * Set Full Width Layout with only the image
     *
     * @param builderNotification NotificationCompat.Builder to handle the notification layout
     * @param image Notification Image setup
     */
    fun customFullWidth(
        builderNotification: NotificationCompat.Builder?,
        image: Bitmap?
    ) {
        try {
            // Shows the image alone, with no header, title or body.
            val contentView =
                RemoteViews(context?.packageName, R.layout.notification_custom_full_width)
            // A null image leaves the layout's own default drawable in place.
            if (image != null)
                contentView.setImageViewBitmap(R.id.image, image)
            builderNotification?.setCustomContentView(contentView)
            builderNotification?.setCustomHeadsUpContentView(contentView)
        } catch (e: Exception) {
            log?.e("${PushErrorCode.PUSH_RECEPTION_ERROR}customFullWidth: ${e.localizedMessage}")?.writeLog()
        }
    }

    /**
     * Set Custom Half Width Layout
     *
     * @param builderNotification NotificationCompat.Builder to handle the notification layout
     * @param color Icon and buttons view color
     * @param image Notification Image setup
     */
    @SuppressLint("SimpleDateFormat")
    protected fun customHalfWidth(
        builderNotification: NotificationCompat.Builder?,
        color: String?,
        image: Bitmap?
    ) {
        try {
            // Same header and text as customBasic, but the picture sits where customBasic places
            // the large icon.
            val contentView =
                RemoteViews(context?.packageName, R.layout.notification_custom_half_width)
            if (smallIcon != null)
                contentView.setImageViewBitmap(R.id.small_icon, smallIcon)
            if (appInfo != null)
                contentView.setTextViewText(R.id.app_name, pm?.getApplicationLabel(appInfo!!))
            contentView.setTextColor(R.id.app_name, Color.parseColor(color))
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                //show relative date/time
                contentView.setBoolean(R.id.time, "setShowRelativeTime", true)
                contentView.setLong(R.id.time, "setTime", System.currentTimeMillis())
            } else {
                //show date/time
                val sdf = SimpleDateFormat("HH:mm")
                val currentDate = sdf.format(Date())
                contentView.setTextViewText(R.id.sendMoment, currentDate)
            }
            var bmp = ImageUtils.tintBitmap(
                BitmapFactory.decodeResource(
                    context?.resources ?: null,
                    R.drawable.ic_arrow_up
                ), color
            )
            val matrix = Matrix()
            matrix.postRotate(180f)
            bmp = Bitmap.createBitmap(bmp!!, 0, 0, bmp.width, bmp.height, matrix, true)
            if (bmp != null)
                contentView.setImageViewBitmap(R.id.arrow, bmp)
            contentView.setTextViewText(R.id.title, push.title)
            contentView.setTextViewText(R.id.body, push.body)
            if (image != null)
                contentView.setImageViewBitmap(R.id.image, image)
            builderNotification?.setCustomContentView(contentView)
            builderNotification?.setCustomHeadsUpContentView(contentView)
        } catch (e: Exception) {
            log?.e("${PushErrorCode.PUSH_RECEPTION_ERROR}customHalfWidth: ${e.localizedMessage}")?.writeLog()
        }
    }

    /**
     * Get GIF as array of Bitmap
     * @param urlPath String
     * @return Array<Bitmap>
     */
    protected fun decodeGif(urlPath: String?): Array<Bitmap?>? {
        // Returns an empty array when the stream cannot be opened, and null only if the decoding
        // below fails before the array exists.
        var bmpArray: Array<Bitmap?>? = null
        var gif: GifDecoder?
        var isStream: InputStream?

        try {
            // A null path makes URL throw MalformedURLException, which is an IOException, so it
            // leads to the empty-array branch.
            isStream = URL(urlPath).openStream()
        } catch (e: IOException) {
            log?.e("${PushErrorCode.PUSH_RECEPTION_ERROR}decodeGif: ${e.localizedMessage}")
                ?.writeLog()
            isStream = null
        }

        try {
            if (isStream != null) {
                gif = GifDecoder()
                gif.read(isStream, 0)
                val n = gif.frameCount
                // The array is assigned before the loop, so if decoding fails partway the partly
                // filled array is still returned; for example, 5 frames failing at the third give
                // two bitmaps followed by three nulls.
                bmpArray = arrayOfNulls(n)
                for (i in 0 until n) {
                    gif.advance()
                    bmpArray[i] = Bitmap.createBitmap(gif.nextFrame)
                }
            } else {
                bmpArray = arrayOfNulls(0)
            }
        } catch (e: Exception) {
            log?.e("${PushErrorCode.PUSH_RECEPTION_ERROR}decodeGif: ${e.localizedMessage}")
                ?.writeLog()
        }

        return bmpArray
    }

    /**
     * Get Image as Array of Bitmap
     * @param gif ArrayList<String?>?
     * @return Array<Bitmap?>?
     */
    protected fun getGif(gif: ArrayList<String>?): Array<Bitmap?>? {
        // Stays null for a null or empty list.
        var bmpArray: Array<Bitmap?>? = null
        try {
            if (gif != null && gif.size > 0) {
                // A single entry whose text contains ".gif" anywhere, such as "a.gif", is decoded
                // as an animation; any other list is treated as one still image per entry.
                if (gif.size == 1 && gif[0]!!.contains(".gif")) {
                    bmpArray = decodeGif(gif[0]!!)
                } else {
                    bmpArray = arrayOfNulls(gif.size)
                    var i = 0
                    val n = gif.size
                    while (i < n) {
                        // Each entry is downloaded on its own, and a failed download leaves null
                        // in its slot.
                        bmpArray[i] = getImage(gif[i])
                        i++
                    }
                }
            }
        } catch (e: Exception) {
            log?.e("${PushErrorCode.PUSH_RECEPTION_ERROR}getGif: ${e.localizedMessage}")
                ?.writeLog()
        }
        return bmpArray
    }

    /**
     * Get Image as Bitmap
     * @param urlPath String?
     * @return Bitmap?
     */
    protected fun getImage(urlPath: String?): Bitmap? {
        // A null path returns null without any network access.
        if (urlPath != null) {
            try {
                // Blocks the calling thread while downloading; decodeStream returns null for data
                // it cannot decode.
                return BitmapFactory.decodeStream(URL(urlPath).openStream())
            } catch (e: Exception) {
                try {
                    log?.e("${PushErrorCode.PUSH_RECEPTION_ERROR}getImage: ${e.localizedMessage}")
                        ?.writeLog()
                } catch (e1: Exception) {
                    log?.e("${PushErrorCode.PUSH_RECEPTION_ERROR}getImage: ${e1.localizedMessage}")
                        ?.writeLog()
                }

            }

        }
        return null
    }

    /**
     * Get Pending Intent
     *
     * @param action CorePushAction?
     * @param clickedButton Int
     * @return PendingIntent?
     */
    open fun getIntent(action: CorePushAction?, clickedButton: Int): PendingIntent? {
        // Stays null when the action is null, its intent is null, or building the PendingIntent
        // throws.
        var pendingIntent: PendingIntent? = null
        try {
            val activityAux: Intent? = action?.getIntent(context)
            if (activityAux != null) {
                // Only APP actions get the push, serialized with toString, attached to the target
                // intent.
                if (action?.type == CoreAction.Type.APP) {
                    activityAux.putExtra("com.oblazo.android.EXTRA_PUSH", push.toString())
                }
                // Taps go first to HiddenActivity with the statistics extras; the real target
                // travels inside it as EXTRA_INTENT_ACTION.
                val activity = Intent(context, HiddenActivity::class.java)
                activity.putExtra("StatisticService.EXTRA_APP_KEY", CorePreferenceUtils.getAppKey(context))
                activity.putExtra("StatisticService.EXTRA_PUSH_ID", push.id)
                activity.putExtra("StatisticService.EXTRA_SENDING_ID", push.sendingId)
                activity.putExtra("StatisticService.EXTRA_CAMPAIGN_ID", push.campaignId)
                activity.putExtra("StatisticService.EXTRA_JOURNEY_STATE_ID", push.journeyStateId)
                // The callers pass 0 for a tap on the body and 1 or 2 for the first or second
                // button.
                activity.putExtra("StatisticService.EXTRA_CLICKED_BUTTON", clickedButton)
                activity.putExtra("StatisticService.EXTRA_INTENT_ACTION", activityAux)
                if (action?.topics != null && action.topics.isNotEmpty()) {
                    activity.putExtra("StatisticService.EXTRA_ACTION_TOPICS", action.topicsToString())
                }

                val intentBuilder = TaskStackBuilder.create(context)
                // Adds the parent activities of HiddenActivity so the back stack is built for it.
                intentBuilder.addNextIntentWithParentStack(activity)
                if (action?.isDestroy == true) {
                    // The request code keeps each push's body and buttons apart: push id 42 gives
                    // 420, 421 and 422. With FLAG_UPDATE_CURRENT, a reused code replaces the old
                    // extras.
                    pendingIntent = intentBuilder.getPendingIntent(
                        push.id * 10 + clickedButton,
                        IntentUtils.getPendingIntentFlags(
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    )
                } else {
                    // When isDestroy is false, the returned intent wraps an empty Intent with
                    // request code 0, so none of the extras above are delivered.
                    pendingIntent = PendingIntent.getActivity(
                        context, 0,
                        Intent(),
                        IntentUtils.getPendingIntentFlags(0)
                    )
                }
            }
        } catch (e: Exception) {
            log?.e("${PushErrorCode.PUSH_RECEPTION_ERROR} getIntent: ${e.localizedMessage}")
                ?.writeLog()
        }
        return pendingIntent
    }

    /**
     * Set Image composition layout
     *
     * @param builderNotification NotificationCompat.Builder?
     * @param image Bitmap
     * @param color String?
     */
    fun setImageComposition(
        builderNotification: NotificationCompat.Builder?,
        image: Bitmap?,
        color: String?
    ) {
        try {
            // Used only as the expanded view; the collapsed view is left as set by earlier steps.
            val contentViewBig =
                RemoteViews(context?.packageName, R.layout.notification_custom_big_content)
            if (smallIcon != null)
                contentViewBig.setImageViewBitmap(R.id.small_icon, smallIcon)
            if (appInfo != null)
                contentViewBig.setTextViewText(R.id.app_name, pm?.getApplicationLabel(appInfo!!))
            contentViewBig.setTextColor(R.id.app_name, Color.parseColor(color))

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                //show relative date/time
                contentViewBig.setBoolean(R.id.time, "setShowRelativeTime", true)
                contentViewBig.setLong(R.id.time, "setTime", System.currentTimeMillis())
            } else {
                //show date/time
                val sdf = SimpleDateFormat("HH:mm")
                val currentDate = sdf.format(Date())
                contentViewBig.setTextViewText(R.id.sendMoment, currentDate)
            }

            // Unlike customBasic and customHalfWidth, the arrow here is tinted but not rotated.
            val bmp = ImageUtils.tintBitmap(
                BitmapFactory.decodeResource(
                    context?.resources ?: null,
                    R.drawable.ic_arrow_up
                ), color
            )
            if (bmp != null)
                contentViewBig.setImageViewBitmap(R.id.arrow, bmp)

            contentViewBig.setTextViewText(R.id.title, push.title)
            contentViewBig.setTextViewText(R.id.body, push.body)
            if (largeIcon != null) {
                contentViewBig.setImageViewBitmap(R.id.large_icon, largeIcon)
                contentViewBig.setViewVisibility(R.id.icon_content, View.VISIBLE)
            }

            // The image is set even when null.
            contentViewBig.setImageViewBitmap(R.id.image, image)
            builderNotification?.setCustomBigContentView(contentViewBig)
            // An empty BigPictureStyle replaces any style set earlier, so the expanded look comes
            // only from contentViewBig.
            builderNotification?.setStyle(NotificationCompat.BigPictureStyle())

            // Only the first two buttons are shown; any further entries are ignored.
            if (push.buttons != null && push.buttons!!.isNotEmpty()) {
                //There is at least one button
                contentViewBig.setViewVisibility(R.id.buttons_content, View.VISIBLE)
                contentViewBig.setViewVisibility(R.id.button1, View.VISIBLE)
                contentViewBig.setTextViewText(R.id.text_button1, push.buttons!![0].label)
                contentViewBig.setTextColor(R.id.text_button1, Color.parseColor(color))
                // Codes 1 and 2 match the ones showNotification uses for the same buttons, so both
                // share one PendingIntent per button.
                contentViewBig.setOnClickPendingIntent(
                    R.id.button1,
                    getIntent(push.buttons!![0].action, 1)
                )
                //set button 2
                if (push.buttons!!.size > 1) {
                    contentViewBig.setViewVisibility(R.id.button2, View.VISIBLE)
                    contentViewBig.setTextViewText(R.id.text_button2, push.buttons!![1].label)
                    contentViewBig.setTextColor(R.id.text_button2, Color.parseColor(color))
                    contentViewBig.setOnClickPendingIntent(
                        R.id.button2,
                        getIntent(push.buttons!![1].action, 2)
                    )
                }
            }
        } catch (e: Exception) {
            log!!.e("${PushErrorCode.PUSH_RECEPTION_ERROR}setImageComposition: ${e.localizedMessage}")
                ?.writeLog()
        }

    }

    /**
     * Create Notification
     * @param context Context
     */
    open fun showNotification(context: Context) {
        // Must be set before any helper runs, since they all read this.context.
        this.context = context
        log = Log(TAG, context)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val pictureBitmap: Bitmap?

        //Populate manifest metadata
        try {
            this.pm = context.packageManager
            this.appInfo =
                pm?.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val ai = AppUtils.getAppMetada(context)
            if (ai != null) {
                colorManifest = ai.getInt("oblazo.color")
                iconManifest = ai.getInt("oblazo.icon")
            }
        } catch (e: PackageManager.NameNotFoundException) {
            log?.e("${PushErrorCode.PUSH_RECEPTION_ERROR} showNotification: ${e.localizedMessage}")
                ?.writeLog()
        } catch (e: NullPointerException) {
            log?.e("${PushErrorCode.PUSH_RECEPTION_ERROR} showNotification: ${e.localizedMessage}")
                ?.writeLog()
        }

        try {
            // Before O, the empty channel id is ignored and sound, vibration and lights go on the
            // builder; from O on, the channel carries them.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                builder = NotificationCompat.Builder(context, "")
                val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                builder?.setSound(uri)
                builder?.setVibrate(longArrayOf(100, 300))
                builder?.setLights(Color.GREEN, 300, 100)
            } else {
                val channel = createChannel()
                notificationManager.createNotificationChannel(channel)
                builder = NotificationCompat.Builder(context, channel.id)
                builder?.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
            }

            // The color resource is read as text because the custom layouts and tintBitmap take a
            // color string.
            var colorString = context.resources.getString(R.color.colorNotificationDefault)
            builder?.color = ContextCompat.getColor(context, R.color.colorNotificationDefault)
            // If getString throws, both values keep their defaults; if only getColor throws,
            // colorString already holds the manifest color while the builder keeps the default.
            if (colorManifest != 0) {
                try {
                    colorString = context.resources.getString(colorManifest)
                    builder?.color = ContextCompat.getColor(context, colorManifest)
                } catch (e: Resources.NotFoundException) {
                    log?.e("${PushErrorCode.PUSH_RECEPTION_ERROR} showNotification: ${e.localizedMessage}")
                        ?.writeLog()
                }

            }

            if (iconManifest != 0) {
                smallIcon = ImageUtils.tintBitmap(
                    BitmapFactory.decodeResource(
                        context.resources, iconManifest
                    ), colorString
                )
                builder?.setSmallIcon(iconManifest)
            } else {
                smallIcon = ImageUtils.tintBitmap(
                    BitmapFactory.decodeResource(
                        context.resources,
                        R.mipmap.ic_launcher_foreground
                    ), colorString
                )
                builder?.setSmallIcon(R.mipmap.ic_launcher_foreground)
            }
            // Downloaded on this thread before anything is posted.
            if (push.icon != null) {
                largeIcon = getImage(push.icon)
            }
            if (largeIcon != null) {
                builder?.setLargeIcon(largeIcon)
            }
            builder?.setContentTitle(push.title)
            builder?.setContentText(push.body)

            // Auto-cancel follows isDestroy, and a content intent is only set when isDestroy is
            // true, so otherwise a tap on the body opens nothing.
            if (push.action != null) {
                builder?.setAutoCancel(push.action!!.isDestroy)
                if (push.action!!.isDestroy) {
                    builder?.setContentIntent(getIntent(push.action, 0))
                }
            }

            // At most two action buttons are added, with request codes 1 and 2.
            if (push.buttons != null && push.buttons!!.isNotEmpty()) {
                builder?.addAction(
                    NotificationCompat.Action.Builder(
                        0,
                        push.buttons!![0].label,
                        getIntent(push.buttons!![0].action, 1)
                    ).build()
                )
                if (push.buttons!!.size > 1) {
                    builder?.addAction(
                        NotificationCompat.Action.Builder(
                            0,
                            push.buttons!![1].label,
                            getIntent(push.buttons!![1].action, 2)
                        ).build()
                    )
                }
            }
            pictureBitmap =
                if (push.image != null) {
                    getImage(push.image)
                } else {
                    null
                }

            var gifArray: Array<Bitmap?>? = null
            // Style choice when a picture exists: with basic layout custom and push layout
            // half_width, customBasic sets the views and then customHalfWidth overwrites the
            // collapsed and heads-up views. With layout custom, the BigPictureStyle is replaced by
            // setImageComposition's custom expanded view.
            if (pictureBitmap != null) {
                val layoutBasic = PushPreferenceUtils.getLayoutBasic(context)
                if(layoutBasic == LayoutBasic.custom){
                    customBasic(builder, colorString)
                } else {
                    builder?.setStyle(NotificationCompat.BigPictureStyle().bigPicture(pictureBitmap).setSummaryText(push.body).bigLargeIcon(largeIcon))
                }
                if (push.layout == Layout.half_width) {
                    customHalfWidth(builder, colorString, pictureBitmap)
                } else if (push.layout == Layout.full_width) {
                    customFullWidth(builder, pictureBitmap)
                } else if (push.layout == Layout.custom || layoutBasic == LayoutBasic.custom) {
                    setImageComposition(builder, pictureBitmap, colorString)
                }
            } else {
                // With no picture, or a failed download, the expanded view shows the full body
                // text instead.
                builder?.setStyle(NotificationCompat.BigTextStyle().bigText(push.body))
            }
            // Frames are downloaded even for silent pushes, which never use them.
            if (push.gif != null) {
                gifArray = getGif(push.gif)
            }

            // On versions before O this priority makes the notification show as heads-up.
            builder?.priority = NotificationCompat.PRIORITY_MAX
            // A non-disposable push becomes ongoing, so the user cannot swipe it away.
            if (!push.isDisposable) {
                builder?.setOngoing(true)
            }
            // Silent pushes are built, and on O and later their channel is created, but nothing is
            // posted.
            if (!push.silent) {
                // The push id is the notification id, which startGif reuses to replace this
                // notification in place.
                notificationManager.notify(push.id, builder?.build())
                if (gifArray != null && gifArray.isNotEmpty()) {
                    // startGif reads activeNotifications, so animation only runs from API 24 on.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        startGif(notificationManager, builder, gifArray)
                    }
                }
            }
        } catch (e: Exception) {
            log?.e("${PushErrorCode.PUSH_RECEPTION_ERROR} showNotification: ${e.localizedMessage}")
                ?.writeLog()
        }
    }

    /**
     * Start animated GIF
     * @param notificationManager NotificationManager
     * @param builder NotificationCompat.Builder?
     * @param bitmapArray Array of Bitmap
     */
    @RequiresApi(Build.VERSION_CODES.M)
    protected fun startGif(
        notificationManager: NotificationManager,
        builder: NotificationCompat.Builder?,
        bitmapArray: Array<Bitmap?>
    ) {
        (Thread {
            try {
                var i = 0
                val sizeGif = bitmapArray.size
                var end = false
                // Mutes every repost so each new frame does not sound, vibrate or flash again.
                builder?.setSound(null)
                builder?.setVibrate(LongArray(0))
                builder?.setLights(0, 0, 0)
                builder?.setOnlyAlertOnce(true)
                // Keeps cycling frames while this push is still the first active notification
                while (!end) {
                    // The loop stops as soon as the app has no active notifications or the first
                    // one listed is not this push, for example after the user dismisses it.
                    val notifications = notificationManager.activeNotifications
                    end = if (notifications.size > 0 && notifications[0].id == push.id) {
                        updateImage(builder, bitmapArray[i])
                        // Reposting with the same id replaces the notification instead of adding a
                        // new one.
                        notificationManager.notify(push.id, builder?.build())
                        i++
                        if (i >= sizeGif) {
                            i = 0
                        }
                        try {
                            // Each frame stays 2 seconds no matter what timing the GIF itself
                            // declares.
                            Thread.sleep(2000)
                        } catch (e: InterruptedException) {
                            // An interrupt is only logged and the loop goes on.
                            log?.d("Gif -> sleep failure")?.writeLog()
                        }
                        false
                    } else {
                        true
                    }
                }
            } catch (e: Exception) {
                log?.e("${PushErrorCode.PUSH_RECEPTION_ERROR}startGif: ${e.localizedMessage}")
                    ?.writeLog()
            }
        }).start()
    }

    /**
     * Update Image at Notification
     * @param builderNotification NotificationCompat.Builder?
     * @param image Image to update
     */
    @RequiresApi(Build.VERSION_CODES.M)
    protected fun updateImage(builderNotification: NotificationCompat.Builder?, image: Bitmap?) {
        try {
            // Replaces the style with a BigPictureStyle showing the new frame, which also drops
            // any summary text set earlier.
            builderNotification?.setStyle(
                NotificationCompat.BigPictureStyle().bigPicture(
                    image
                ).bigLargeIcon(largeIcon)
            )
            // Non-null only when a custom expanded view has been set, as setImageComposition does;
            // in that case its image slot gets the frame too.
            val contentView = builderNotification?.bigContentView
            contentView?.setImageViewBitmap(R.id.image, image)
        } catch (e: Exception) {
            log?.e("${PushErrorCode.PUSH_RECEPTION_ERROR}updateImage: ${e.localizedMessage}")
                ?.writeLog()
        }
    }

}
