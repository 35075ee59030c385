/*
 * Turns an HMSPush into a notification on screen. showNotification reads the app's oblazo.color
 * and oblazo.icon metadata. It then builds a NotificationCompat.Builder, either on a channel (API
 * 26+) or with its own sound, vibration and lights. It fills in the title, body, icons and the tap
 * and button intents, and picks a style or a custom RemoteViews layout from the push image and the
 * stored layout setting. The instance holds context, log, builder, icons and package info as
 * shared state that showNotification sets first, so the helper methods rely on that call having
 * started. Images and GIF frames are downloaded on the calling thread, and a background thread
 * then cycles GIF frames by posting the same notification id again. Each step catches its own
 * exceptions and logs them under PUSH_RECEPTION_ERROR instead of throwing.
 */
package com.oblazo.android.hms.models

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
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.oblazo.android.commons.models.CoreAction
import com.oblazo.android.commons.models.CorePushAction
import com.oblazo.android.commons.models.Layout
import com.oblazo.android.commons.models.LayoutBasic
import com.oblazo.android.commons.utils.AppUtils
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.commons.utils.IntentUtils
import com.oblazo.android.commons.utils.Log
import com.oblazo.android.commons.utils.Utils
import com.oblazo.android.hms.R
import com.oblazo.android.hms.utils.GifDecoder
import com.oblazo.android.hms.utils.HMSImageUtils
import com.oblazo.android.hms.utils.HMSPreferenceUtils
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Builds and shows the oblazo HMS push notification
 * Modify the push notification with custom layout and behaviour
 */
open class HMSPushNotification(val push: HMSPush) {
    /**
     * Set at the start of showNotification; getIntent, getImage and the custom layout methods read
     * it, so before that call they see null.
     */
    private var context: Context? = null
    private var builder: NotificationCompat.Builder? = null
    /**
     * Resource ids read from the manifest metadata; 0 is what Bundle.getInt returns for a missing
     * key and means the library defaults are used.
     */
    private var iconManifest: Int = 0
    private var colorManifest: Int = 0
    /**
     * The small icon bitmap after tintBitmap with the notification color, drawn into the custom
     * RemoteViews; the builder's own small icon uses the resource id instead.
     */
    private var smallIcon: Bitmap? = null
    private var channelName: String? = null
    private var silentChannelName: String? = null
    /**
     * Downloaded from push.icon and shared by the builder, the BigPictureStyle, the custom views
     * and each GIF frame update.
     */
    private var largeIcon: Bitmap? = null
    /**
     * Used by the custom layouts to write the app label; if the package lookup failed it stays
     * null and the label is not set.
     */
    private var appInfo: ApplicationInfo? = null
    private var pm : PackageManager? = null
    /**
     * Null until showNotification runs; logging goes through ?. so it is skipped while null.
     */
    private var log: Log? = null

    /**
     * Method that shows the notifications
     * @param context the Context that receives the PUSH
     */
    open fun showNotification(context: Context) {
        // Stored first because the helpers called below read context and log from the instance.
        this.context = context
        log = Log(TAG, context)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        try {
            // A failure here is logged and the method carries on with iconManifest and
            // colorManifest still 0, so the defaults apply.
            pm = context.packageManager
            appInfo = pm?.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val metaData: Bundle? = AppUtils.getAppMetada(context)
            if (metaData != null) {
                colorManifest = metaData.getInt("oblazo.color")
                iconManifest = metaData.getInt("oblazo.icon")
            }
        }catch (e: PackageManager.NameNotFoundException){
            log?.e(HMSErrorCode.PUSH_RECEPTION_ERROR+" showNotification: ${e.localizedMessage}")?.writeLog()
        } catch (ie: NullPointerException) {
            log?.e(HMSErrorCode.PUSH_RECEPTION_ERROR+" showNotification: ${ie.localizedMessage}")?.writeLog()
        }

        try {
            //Set the builder depending on the Android version (channels from Oreo on)
            if (Build.VERSION.SDK_INT < 26) {
                // Before API 26 there are no channels, so the channel id is empty and the default
                // notification tone, a 100 ms wait and 300 ms vibration, and green lights (300 ms
                // on, 100 ms off) are set on the notification itself.
                builder = NotificationCompat.Builder(context, "")
                val alarmSound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                builder?.setSound(alarmSound)
                builder?.setVibrate(longArrayOf(100, 300))
                builder?.setLights(Color.GREEN, 300, 100)
            } else {
                // The builder is bound to the channel's id, so on API 26+ sound, lights and
                // vibration come from the channel settings rather than from the builder.
                val channel = createChannel()
                if (channel != null) {
                    notificationManager.createNotificationChannel(channel)
                    builder = NotificationCompat.Builder(context, channel.id)
                    builder?.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                }
            }

            //we check if we have set the color in the manifest
            var color: String = context.resources.getString(R.color.colorNotificationDefault)
            // The color is kept in two forms: the int goes to the builder, and the string in color
            // is later parsed by Color.parseColor in the custom layouts.
            builder?.setColor(ContextCompat.getColor(context, R.color.colorNotificationDefault))
            // Zero means the manifest had no oblazo.color entry; a bad resource id falls back
            // to the default color already set.
            if (colorManifest != 0) {
                try {
                    // Read as a string first so that an id that is not a resource throws before
                    // setColor, keeping color and the builder on the default together.
                    color = context.resources.getString(colorManifest)
                    builder?.setColor(ContextCompat.getColor(context, colorManifest))
                } catch (nfe: Resources.NotFoundException){
                    log?.e(HMSErrorCode.PUSH_RECEPTION_ERROR+" showNotification: ${nfe.localizedMessage}")?.writeLog()
                }
            }

            // When no oblazo.icon is set, the small icon falls back to the launcher foreground
            // mipmap.
            if (iconManifest != 0) {
                smallIcon = HMSImageUtils.tintBitmap(BitmapFactory.decodeResource(context.resources, iconManifest), color)
                builder?.setSmallIcon(iconManifest)
            } else {
                smallIcon = HMSImageUtils.tintBitmap(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher_foreground), color)
                builder?.setSmallIcon(R.mipmap.ic_launcher_foreground)
            }

            if (push.icon != null) {
                // Network fetch; a failed or undecodable download leaves largeIcon null, and then
                // no large icon is set.
                largeIcon = getImage(push.icon)
            }
            largeIcon?.let {
                builder?.setLargeIcon(it)
            }

            builder?.setContentTitle(push.title)
            builder?.setContentText(push.body)
            // Auto-cancel follows isDestroy, and a tap on the body opens the action only when
            // isDestroy is true; slot 0 marks a body tap as opposed to buttons 1 and 2.
            push.action?.let {
                builder?.setAutoCancel(it.isDestroy)
                if(it.isDestroy) {
                    builder?.setContentIntent(getIntent(it, 0))
                }
            }

            push.buttons?.let { buttons ->
                if (buttons.isNotEmpty()) {
                    // Only the first two buttons become actions, numbered 1 and 2 so the tracking
                    // intent can tell them apart; further entries in push.buttons are ignored.
                    builder?.addAction(
                            NotificationCompat.Action.Builder(0, buttons[0].label, getIntent(buttons[0].action, 1)).build())
                    if (buttons.size > 1) {
                        builder?.addAction(
                                NotificationCompat.Action.Builder(0, buttons[1].label, getIntent(buttons[1].action, 2)).build())
                    }
                }
            }

            //Get the image
            val image: Bitmap? = if (push.image != null) {
                getImage(push.image)
            } else {
                null
            }
            if (image != null) {
                // layoutBasic comes from stored preferences; if it is custom, customBasic sets the
                // collapsed view, and otherwise the image goes into a plain BigPictureStyle.
                val layoutBasic = HMSPreferenceUtils.getLayoutBasic(context)
                if(layoutBasic == LayoutBasic.custom) {
                    customBasic(builder, color)
                } else {
                    builder?.setStyle(NotificationCompat.BigPictureStyle()
                            .bigPicture(image)
                            .setSummaryText(push.body)
                            .bigLargeIcon(largeIcon))
                }
                // These branches run after the style above and set views on the same builder, so a
                // half- or full-width layout replaces the collapsed view from customBasic.
                // Example: with layoutBasic custom and push.layout half_width, the result is the
                // half-width view and no image composition, because the else-if chain stops at the
                // first match.
                if (push.layout == Layout.half_width) {
                    customHalfWidth(builder, color, image)
                } else if (push.layout == Layout.full_width) {
                    customFullWidth(builder, image)
                } else if(push.layout == Layout.custom || layoutBasic == LayoutBasic.custom) {
                    // setImageComposition runs last because it replaces the earlier style with an
                    // empty BigPictureStyle and adds its own expanded view.
                    setImageComposition(builder, image, color)
                }
            } else {
                // Without a usable image, the full body is shown as expandable text.
                builder?.setStyle(NotificationCompat.BigTextStyle().bigText(push.body))
            }

            // Frames are fetched whatever push.silent is; they are only used below when the
            // notification is actually posted.
            val gif: Array<Bitmap?>? = getGif(push.gif)
            //max priority
            builder?.priority = NotificationCompat.PRIORITY_MAX

            // A push that is not disposable is posted as ongoing, so the user cannot swipe it
            // away.
            if (!push.isDisposable) {
                builder?.setOngoing(true)
            }

            // A silent push posts nothing, although the builder has been fully set up above.
            if (!push.silent) {
                //show the notification
                notificationManager.notify(push.id, builder?.build())
                // The GIF loop reads notificationManager.activeNotifications, which exists from
                // API 23; this check admits API 24 and above.
                if (gif != null && gif.size > 0 && Build.VERSION.SDK_INT > 23) {
                    startGif(notificationManager, builder, gif)
                }
            }
        } catch (e: Exception) {
            // Any exception in the block is logged, and if it was thrown before notify, nothing is
            // posted.
            log?.e(HMSErrorCode.PUSH_RECEPTION_ERROR+" showNotification: ${e.localizedMessage}")?.writeLog()
        }
    }

    /**
     *  Creates the default channel of the notifications
     */
    protected fun createChannel(): NotificationChannel? {
        // The same string serves as channel id and visible name; IMPORTANCE_HIGH allows heads-up
        // display, which the custom heads-up views rely on.
        val channel = NotificationChannel(DEFAULT_CHANNEL_ID, DEFAULT_CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH)
        channel.enableLights(true)
        channel.lightColor = Color.WHITE
        channel.enableVibration(true)
        channel.setShowBadge(true)
        // Same 100/300 ms pattern as the pre-Oreo path, so both paths vibrate alike.
        channel.vibrationPattern = longArrayOf(100, 300)
        channel.importance = NotificationManager.IMPORTANCE_HIGH
        return channel
    }

    /**
     * Returns the PendingIntent that will open the choosen action
     * @param action CorePushAction
     * @param clickedButton the button that was clicked
     */
    open fun getIntent(action: CorePushAction?, clickedButton: Int): PendingIntent? {
        try {
            // action.getIntent builds the real target; if it or the action is null, the method
            // returns null and the caller gets no PendingIntent.
            val intent : Intent? = action?.getIntent(context)

            if (intent != null && action != null) {
                if(action.type == CoreAction.Type.APP){
                    // Only APP actions carry the whole push, in its toString form, to the opened
                    // app.
                    intent.putExtra("com.oblazo.android.EXTRA_PUSH", push.toString())
                }

                //intent that will hit the hidden activity
                val intentToStatistics = Intent(context, Utils.isImplementedClass("com.oblazo.android.HiddenActivity"))
                intentToStatistics.putExtra(EXTRA_APP_KEY, CorePreferenceUtils.getAppKey(context))
                intentToStatistics.putExtra(EXTRA_PUSH_ID, push.id)
                intentToStatistics.putExtra(EXTRA_SENDING_ID, push.sendingId)
                intentToStatistics.putExtra(EXTRA_CAMPAIGN_ID, push.campaignId)
                intentToStatistics.putExtra(EXTRA_JOURNEY_STATE_ID, push.journeyStateId)
                //Clicked button
                intentToStatistics.putExtra(EXTRA_CLICKED_BUTTON, clickedButton)
                //Intent that will hit the app with the link (the url or deep link of the button pressed)
                intentToStatistics.putExtra(EXTRA_INTENT_ACTION, intent)
                // Topics are attached only when the list is non-empty, as the single string from
                // topicsToString.
                if(action.topics != null && action.topics!!.isNotEmpty()) {
                    intentToStatistics.putExtra(EXTRA_ACTION_TOPICS, action.topicsToString())
                }

                //stack with the hidden activity and its parents
                val stackBuilder = TaskStackBuilder.create(context)
                // addNextIntentWithParentStack also adds the parent activities declared for that
                // activity, so back navigation follows that stack.
                stackBuilder.addNextIntentWithParentStack(intentToStatistics)

                // The request code push.id*10+clickedButton keeps the body and button
                // PendingIntents of one push apart, so FLAG_UPDATE_CURRENT does not overwrite one
                // with another: for push id 7 the body gets 70 and the buttons 71 and 72. When
                // isDestroy is false, a PendingIntent over an empty Intent with request code 0 is
                // returned and the tracking intent built above is not used.
                return if (action.isDestroy) {
                    //pending intent that opens the stack
                    stackBuilder.getPendingIntent(push.id*10+clickedButton, IntentUtils.getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT))
                } else {
                    //empty pending intent
                    PendingIntent.getActivity(context, 0, Intent(), IntentUtils.getPendingIntentFlags(0))
                }
            }
        } catch (e: Exception) {
            log?.e(HMSErrorCode.PUSH_RECEPTION_ERROR+" getIntent: ${e.localizedMessage}")?.writeLog()
        }
        // Reached when the action or its intent is null, or when something above threw.
        return null
    }

    /**
     *  For an image url it returns the image as a Bitmap object
     *  @param url String with the url for the image
     */
    protected fun getImage(url: String?): Bitmap? {
        // A null url returns null without touching the network.
        url?.let {
            try {
                // Opens the URL and decodes it on the calling thread; decodeStream gives null for
                // data it cannot decode, and any exception is logged and also ends in null.
                return BitmapFactory.decodeStream(URL(url).openStream())
            } catch (e: Exception) {
                try {
                    log?.e(HMSErrorCode.PUSH_RECEPTION_ERROR+"getImage: ${e.localizedMessage}")?.writeLog()
                } catch (ex: Exception) {
                    log?.e(HMSErrorCode.PUSH_RECEPTION_ERROR+"getImage: ${ex.localizedMessage}")?.writeLog()
                }
            }
        }
        return null
    }

    /**
     *  For the web url of a gif it returns an array of Bitmap with all its frames
     *  @param url String with the web url
     */
    protected fun decodeGif(url: String?): Array<Bitmap?>? {
        var `is`: InputStream? = null
        try {
            // A failed open is logged and leaves the stream null, which below gives an empty array
            // rather than null.
            `is` = URL(url).openStream()
        } catch (e: IOException) {
            log?.e(HMSErrorCode.PUSH_RECEPTION_ERROR+"decodeGif: ${e.localizedMessage}")?.writeLog()
        }
        var images: Array<Bitmap?>? = null
        try {
            if (`is` != null) {
                val gifDecoder = GifDecoder()
                // The whole stream is read first, so frameCount is known before any frame is
                // pulled.
                gifDecoder.read(`is`, 0)
                val totalFrames = gifDecoder.frameCount
                images = arrayOfNulls(totalFrames)
                var i = 0
                // Each pass advances the decoder and stores a bitmap made from its nextFrame; for
                // a 3-frame GIF the array ends as frames 0, 1 and 2 in order.
                while (i < totalFrames) {
                    gifDecoder.advance()
                    images[i] = Bitmap.createBitmap(gifDecoder.nextFrame)
                    i++
                }
            } else {
                images = arrayOfNulls(0)
            }
        } catch (e: Exception) {
            // On a decode error, the array keeps the frames already stored with later slots null,
            // or stays null if the error came before it was allocated.
            log?.e(HMSErrorCode.PUSH_RECEPTION_ERROR+"decodeGif: ${e.localizedMessage}")?.writeLog()
        }
        return images
    }

    /**
     *  For the array of web url of a gif it returns an array of Bitmap
     *  @param gifUrls ArrayList<String> of the gif
     */
    protected fun getGif(gifUrls: ArrayList<String>?): Array<Bitmap?>? {
        // Stays null for a null or empty list, which showNotification treats as no GIF.
        var bitmaps: Array<Bitmap?>? = null
        gifUrls?.also { gifUrl ->
            try {
                if (gifUrl.size > 0) {
                    // A single URL containing ".gif" is decoded as an animated GIF; because also
                    // is inline, this return leaves getGif itself.
                    if (gifUrl.size == 1 && gifUrl[0].contains(".gif")) {
                        return decodeGif(gifUrl[0])
                    } else {
                        // Otherwise each URL is a still frame: ["a.png","b.png"] gives a 2-slot
                        // array, with a slot left null when its download fails. Two .gif URLs also
                        // take this path, and each is decoded as a still image.
                        bitmaps = arrayOfNulls(gifUrl.size)
                        for (i in gifUrl.indices) {
                            bitmaps as Array<Bitmap?>
                            bitmaps!![i] = getImage(gifUrl[i])
                        }
                    }
                }
            } catch (e: Exception) {
                log?.e(HMSErrorCode.PUSH_RECEPTION_ERROR+"getGif: ${e.localizedMessage}")?.writeLog()
            }
        }
        return bitmaps
    }

    /**
     * Customit the push notification with custom Layout
     * @param builder NotificationCompat.Builder
     * @param color String
     */
    protected fun customBasic(builder: NotificationCompat.Builder?, color: String?) {

        // Any failure, including a color string that Color.parseColor rejects, skips the whole
        // custom view and leaves the style set in showNotification in place.
        try {
            //custom layout
            val view = RemoteViews(context?.packageName, R.layout.notification_custom_base)
            //set small icon
            smallIcon?.let {
                view.setImageViewBitmap(R.id.small_icon, it)
            }
            //set app name
            appInfo?.let {
                view.setTextViewText(R.id.app_name, pm?.getApplicationLabel(it))
            }
            // color is the string kept by showNotification, so it has to be a form
            // Color.parseColor accepts.
            view.setTextColor(R.id.app_name, Color.parseColor(color))
            // From API 24, the time view is driven by calling its setShowRelativeTime and setTime
            // methods by name with the current time; older versions write a fixed HH:mm text into
            // sendMoment instead.
            if (Build.VERSION.SDK_INT > 23) {
                view.setBoolean(R.id.time, "setShowRelativeTime", true)
                view.setLong(R.id.time, "setTime", System.currentTimeMillis())
            } else {
                val formattedDate = SimpleDateFormat("HH:mm").format(Date())
                view.setTextViewText(R.id.sendMoment, formattedDate)
            }

            // The up-arrow drawable goes through tintBitmap with the same color and is rotated 180
            // degrees, so this layout shows it pointing down.
            val arrow = HMSImageUtils.tintBitmap(BitmapFactory.decodeResource(context?.resources, R.drawable.ic_arrow_up), color)
            val matrix = Matrix()
            matrix.postRotate(180f)
            val rotatedBitmap : Bitmap? = if (arrow!=null) {
                Bitmap.createBitmap(arrow, 0, 0, arrow.width, arrow.height, matrix, true)
            } else {
                null
            }
            rotatedBitmap?.let {
                view.setImageViewBitmap(R.id.arrow, it)
            }
            view.setTextViewText(R.id.title, push.title)
            view.setTextViewText(R.id.body, push.body)
            // The icon container is made visible only when a large icon was downloaded.
            largeIcon?.let {
                view.setImageViewBitmap(R.id.large_icon, it)
                view.setViewVisibility(R.id.icon_content, View.VISIBLE)
            }
            // The same view is used as both the collapsed and the heads-up content.
            builder?.setCustomContentView(view)
            builder?.setCustomHeadsUpContentView(view)
        } catch (e: java.lang.Exception) {
            log?.e(HMSErrorCode.PUSH_RECEPTION_ERROR+"customBasic: ${e.localizedMessage}")?.writeLog()
        }

    }

    /**
     * Customit the push notification with custom Layout - Half Width or Fixed
     * @param builder NotificationCompat.Builder
     * @param color String
     * @param image Bitmap
     */
    protected fun customHalfWidth(builder: NotificationCompat.Builder?, color: String?, image: Bitmap?) {
        // Same header, title and body as customBasic, with the push image in place of the large
        // icon.
        try {
            //custom layout
            val view = RemoteViews(context?.packageName, R.layout.notification_custom_half_width)
            //set small icon
            smallIcon?.let {
                view.setImageViewBitmap(R.id.small_icon, it)
            }
            //set app name
            appInfo?.let {
                view.setTextViewText(R.id.app_name, pm?.getApplicationLabel(it))
            }
            view.setTextColor(R.id.app_name, Color.parseColor(color))
            if (Build.VERSION.SDK_INT > 23) {
                view.setBoolean(R.id.time, "setShowRelativeTime", true)
                view.setLong(R.id.time, "setTime", System.currentTimeMillis())
            } else {
                val formattedDate = SimpleDateFormat("HH:mm").format(Date())
                view.setTextViewText(R.id.sendMoment, formattedDate)
            }

            // The arrow is drawn as in customBasic and rotated to point down.
            val arrow = HMSImageUtils.tintBitmap(BitmapFactory.decodeResource(context?.resources, R.drawable.ic_arrow_up), color)
            val matrix = Matrix()
            matrix.postRotate(180f)
            val rotatedBitmap = if (arrow!=null) {
                Bitmap.createBitmap(arrow, 0, 0, arrow.getWidth(), arrow.getHeight(), matrix, true)
            } else {
                null
            }
            rotatedBitmap?.let {
                view.setImageViewBitmap(R.id.arrow, it)
            }
            view.setTextViewText(R.id.title, push.title)
            view.setTextViewText(R.id.body, push.body)
            image?.let {
                view.setImageViewBitmap(R.id.image, it)
            }
            builder?.setCustomContentView(view)
            builder?.setCustomHeadsUpContentView(view)
        } catch (e: java.lang.Exception) {
            log?.e(HMSErrorCode.PUSH_RECEPTION_ERROR+"customHalfWidth: ${e.localizedMessage}")?.writeLog()
        }

    }

    /**
     * Customit the push notification with custom Layout - Full Width
     * @param builder NotificationCompat.Builder
     * @param image Bitmap
     */
    fun customFullWidth(builder: NotificationCompat.Builder?, image: Bitmap?) {
        // Only the image is placed in this layout, with no title, body or icons.
        try{
            //custom layout
            val view = RemoteViews(context?.packageName, R.layout.notification_custom_full_width)
            // A null image leaves the layout's image view unchanged.
            image?.let {
                view.setImageViewBitmap(R.id.image, it)
            }
            builder?.setCustomContentView(view)
            builder?.setCustomHeadsUpContentView(view)
        } catch (e: java.lang.Exception) {
            log?.e(HMSErrorCode.PUSH_RECEPTION_ERROR+"customFullWidth: ${e.localizedMessage}")?.writeLog()
        }
    }

    /**
     * Sets the custom big content view with the image and the buttons
     * @param builder NotificationCompat.Builder
     * @param image Bitmap
     * @param color String
     */
    fun setImageComposition(builder: NotificationCompat.Builder?, image: Bitmap?, color: String?) {
        // Builds the expanded view, so it adds to any collapsed custom view set earlier rather
        // than replacing it.
        try{
            //custom layout
            val view = RemoteViews(context?.packageName, R.layout.notification_custom_big_content)
            //set small icon
            smallIcon?.let {
                view.setImageViewBitmap(R.id.small_icon, it)
            }
            //set app name
            appInfo?.let {
                view.setTextViewText(R.id.app_name, pm?.getApplicationLabel(it))
            }
            view.setTextColor(R.id.app_name, Color.parseColor(color))
            if (Build.VERSION.SDK_INT > 23) {
                view.setBoolean(R.id.time, "setShowRelativeTime", true)
                view.setLong(R.id.time, "setTime", System.currentTimeMillis())
            } else {
                val formattedDate = SimpleDateFormat("HH:mm").format(Date())
                view.setTextViewText(R.id.sendMoment, formattedDate)
            }
            // Unlike in the collapsed layouts, the arrow is not rotated here and keeps the
            // drawable's own orientation.
            val arrow = HMSImageUtils.tintBitmap(BitmapFactory.decodeResource(context?.resources, R.drawable.ic_arrow_up), color)
            arrow?.let {
                view.setImageViewBitmap(R.id.arrow, it)
            }
            view.setTextViewText(R.id.title, push.title)
            view.setTextViewText(R.id.body, push.body)
            largeIcon?.let {
                view.setImageViewBitmap(R.id.large_icon, it)
                view.setViewVisibility(R.id.icon_content, View.VISIBLE)
            }
            view.setImageViewBitmap(R.id.image, image)

            // The empty BigPictureStyle set next replaces the style with picture and summary that
            // showNotification set.
            builder?.setCustomBigContentView(view)
            builder?.setStyle(NotificationCompat.BigPictureStyle())

            // The expanded view repeats the notification's first two actions as its own buttons,
            // using the same numbers 1 and 2 so taps are tracked the same way.
            push.buttons?.let {
                if (it.isNotEmpty()) {
                    // The buttons row stays hidden when push.buttons is null or empty.
                    view.setViewVisibility(R.id.buttons_content, View.VISIBLE)
                    view.setViewVisibility(R.id.button1, View.VISIBLE)
                    view.setTextViewText(R.id.text_button1, it[0].label)
                    view.setTextColor(R.id.text_button1, Color.parseColor(color))
                    view.setOnClickPendingIntent(R.id.button1, getIntent(it[0].action, 1))
                    if(it.size > 1) {
                        view.setViewVisibility(R.id.button2, View.VISIBLE)
                        view.setTextViewText(R.id.text_button2, it[1].label)
                        view.setTextColor(R.id.text_button2, Color.parseColor(color))
                        view.setOnClickPendingIntent(R.id.button2, getIntent(it[1].action, 2))
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            log!!.e(HMSErrorCode.PUSH_RECEPTION_ERROR+"setImageComposition: ${e.localizedMessage}").writeLog()
        }
    }

    /**
     * Updates the big picture of the notification builder given a new image
     * @param builder NotificationCompat.Builder
     * @param image Bitmap
     */
    protected fun updateImage(builder: NotificationCompat.Builder?, image: Bitmap?) {
        try {
            // Rebuilding the style with the new frame shows it in the standard big picture. The
            // frame is also written into the image view of a custom expanded view when one was
            // set.
            builder?.setStyle(NotificationCompat.BigPictureStyle()
                    .bigPicture(image)
                    .bigLargeIcon(largeIcon))
            builder?.bigContentView?.setImageViewBitmap(R.id.image, image)
        } catch (e: java.lang.Exception) {
            log?.e(HMSErrorCode.PUSH_RECEPTION_ERROR+"updateImage: ${e.localizedMessage}")?.writeLog()
        }
    }

    /**
     *  For the push notification builder and an array of frames it updates the big picture to simulate a gif
     *  while the notification is the first active one
     *  @param notificationManager NotificationManager
     *  @param builder NotificationCompat.Builder
     *  @param gif Array<Bitmap>
     */
    protected fun startGif(notificationManager: NotificationManager, builder: NotificationCompat.Builder?, gif: Array<Bitmap?>) {
        val task = Thread(Runnable {
            try {
                var counter = 0
                var id: Int = 0
                val size = gif.size
                // Sound, vibration and lights are cleared and alert-once is set because each frame
                // posts the notification again with the same builder.
                builder?.setSound(null)
                builder?.setVibrate(LongArray(0))
                builder?.setLights(0,0,0)
                builder?.setOnlyAlertOnce(true)
                // The loop runs only while the first entry of activeNotifications has this push's
                // id; if another notification comes first or none remain, the thread ends.
                var activeNotifications = notificationManager.activeNotifications
                while (activeNotifications.isNotEmpty()) {
                    id = activeNotifications[0].id
                    if (id == push.id) {
                        // Frames change every two seconds: for 3 frames the counter goes 0, 1, 2,
                        // 0 and so on, wrapping when it reaches size.
                        updateImage(builder, gif[counter])
                        notificationManager.notify(push.id, builder?.build())
                        counter++
                        if (counter >= size) counter = 0
                        try {
                            Thread.sleep(2000)
                        } catch (e: InterruptedException) {
                            log?.d("Gif -> sleep failure")?.writeLog()
                        }
                        // Read again after each sleep, so a dismissed or displaced notification
                        // stops the loop.
                        activeNotifications = notificationManager.activeNotifications
                    } else {
                        return@Runnable
                    }
                }
            } catch (e: java.lang.Exception) {
                log?.e(HMSErrorCode.PUSH_RECEPTION_ERROR+"startGif: ${e.localizedMessage}")?.writeLog()
            }
        })
        // Runs on its own thread, so showNotification returns right after the first post.
        task.start()
    }

    companion object {
        private const val TAG = "[IND]PushNotification"

        /**
         * Used as both the id and the name of the channel.
         */
        private const val DEFAULT_CHANNEL_ID = "default"

        /**
         * Prefix of each extra key below, so the keys read like "StatisticService.EXTRA_PUSH_ID";
         * whatever reads them has to use the same strings.
         */
        private const val STATISTIC_SERVICE = "StatisticService"

        val EXTRA_APP_KEY = "$STATISTIC_SERVICE.EXTRA_APP_KEY"
        val EXTRA_PUSH_ID = "$STATISTIC_SERVICE.EXTRA_PUSH_ID"
        val EXTRA_SENDING_ID = "$STATISTIC_SERVICE.EXTRA_SENDING_ID"
        val EXTRA_CAMPAIGN_ID = "$STATISTIC_SERVICE.EXTRA_CAMPAIGN_ID"
        /**
         * Holds 0 for a body tap and 1 or 2 for the notification buttons.
         */
        val EXTRA_CLICKED_BUTTON = "$STATISTIC_SERVICE.EXTRA_CLICKED_BUTTON"
        /**
         * Carries the real target Intent as an extra inside the tracking intent.
         */
        val EXTRA_INTENT_ACTION: String = "$STATISTIC_SERVICE.EXTRA_INTENT_ACTION"
        val EXTRA_EVENT_TYPE = "$STATISTIC_SERVICE.EXTRA_EVENT_TYPE"
        val EXTRA_ACTION_TOPICS = "$STATISTIC_SERVICE.EXTRA_ACTION_TOPICS"
        val EXTRA_JOURNEY_STATE_ID = "$STATISTIC_SERVICE.EXTRA_JOURNEY_STATE_ID"
    }
}
