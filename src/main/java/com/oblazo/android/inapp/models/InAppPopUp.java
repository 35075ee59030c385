/*
 * Builds and shows a centered popup holding a WebView for one in-app message, optionally closing
 * it after its show time. The constructor calls draw, which sets popupWindow, before any timer can
 * use it. draw sizes the window from the schema, wires a close button, downloads the content on a
 * separate thread and shows the popup with the screen behind dimmed. The callback hears about
 * success, load, close, timeout and failure.
 */
package com.oblazo.android.inapp.models;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.oblazo.android.commons.utils.Log;
import com.oblazo.android.inapp.R;
import com.oblazo.android.inapp.Utils.InAppUtils;
import com.oblazo.android.inapp.Utils.PopUpUtils;
import com.oblazo.android.inapp.callbacks.ShowInAppCallback;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

public class InAppPopUp {

    private static final String TAG = "[IND]InAppPopUp";

    private static Log log;

    /**
     * Set by draw, and dismissed by the close button or by the countdown.
     */
    PopupWindow popupWindow;

    public InAppPopUp(Context context, String html, View view, InApp inApp, ImageButton closeIcon, boolean closeIconDisabled, final ShowInAppCallback show) {

        final int showTime = inApp.getProperties().getShowTime();
        draw(context, html, view, inApp, closeIcon, closeIconDisabled, show);
        if (showTime != 0) {
            // Counts down showTime milliseconds in one-second ticks that do nothing. On finish it
            // reports with a null view, since no WebView is kept here, then dismisses the popup.
            CountDownTimer countDownTimer = new CountDownTimer(showTime, 1000) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    if (show != null) {
                        show.onShowTimeFinished(inApp.getSchema().getCode(), null, showTime);
                    }
                    popupWindow.dismiss();
                }
            };
            countDownTimer.start();
        }

    }

    public void draw(final Context context, final String html, final View view, final InApp inApp, ImageButton closButton, boolean closeButtonDisabled, final ShowInAppCallback show) {
        log = new Log(TAG, context);
        LayoutInflater layoutInflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent. The card inside it starts as the popup content, but
        // setContentView later replaces that with the whole inflated view.
        final View popupView = layoutInflater.inflate(R.layout.webview_popup, null, false);

        final WebView webView = popupView.findViewById(R.id.inAppPopUp);
        new ImageButton(context);
        ImageButton imageView = popupView.findViewById(R.id.imageView);
        final CardView layoutWebViewLayout = popupView.findViewById(R.id.layoutWebView);
        RelativeLayout webViewLayout = popupView.findViewById(R.id.webViewLayout);

        popupWindow = new PopupWindow(
                layoutWebViewLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Converts the border radius from dp to pixels, e.g. "8" at density 2.0 gives 8 × 2.0 +
        // 0.5 = 16.5. This sits outside the try, so a value that Integer.parseInt rejects throws
        // out of the constructor instead of reaching onFail.
        if (inApp.getProperties() != null && inApp.getProperties().getLayout() != null && inApp.getProperties().getLayout().getBorderRadius() != null) {
            float strokeRadius = Integer.parseInt(inApp.getProperties().getLayout().getBorderRadius()) * (context.getResources().getDisplayMetrics().density) + 0.5f;
            layoutWebViewLayout.setRadius(strokeRadius);
        }

        try {
            if (!closeButtonDisabled) {
                // A custom close button replaces the default one from the layout
                ImageButton closeIcon;
                if (closButton != null) {
                    // A button with no layout params gets wrap-content size and is aligned to its
                    // parent's end edge.
                    if (closButton.getLayoutParams() == null) {
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                        params.addRule(RelativeLayout.ALIGN_PARENT_END);
                        closButton.setLayoutParams(params);
                    }
                    // A view can have only one parent, so it is detached first; otherwise addView
                    // would throw IllegalStateException.
                    if (closButton.getParent() != null) {
                        ((ViewGroup) closButton.getParent()).removeView(closButton);
                    }
                    imageView.setVisibility(View.GONE);
                    webViewLayout.addView(closButton);
                    closeIcon = closButton;
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    closeIcon = imageView;
                }

                closeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With dismissForever set, the message is recorded before the popup
                        // closes, and didClosed is reported before dismiss.
                        if (inApp.getProperties().getDismissForever()) {
                            PopUpUtils.INSTANCE.addNewInAppToDismissForever(context, inApp);
                        }
                        if (show != null) {
                            show.didClosed();
                        }
                        popupWindow.dismiss();
                    }
                });
            }

            // Reported as soon as the window is configured, without waiting for the content
            // download below.
            if (show != null) {
                show.onSuccess(inApp);
            }

            // Scales the schema width and height by screen density and passes them through
            // changeToDP. Both are then multiplied by the same factor from scalePopUp, so the
            // aspect ratio is kept, and the int casts truncate.
            float density = context.getResources().getDisplayMetrics().density;
            float width = PopUpUtils.INSTANCE.changeToDP(context, inApp.getSchema().getWidth() * density);
            float height = PopUpUtils.INSTANCE.changeToDP(context, inApp.getSchema().getHeight() * density);
            double factor = PopUpUtils.INSTANCE.scalePopUp(width, height);

            popupWindow.setWidth(((int) (width * factor)));
            popupWindow.setHeight(((int) (height * factor)));

            // Android forbids network reads on the main thread, so the download runs on a plain
            // thread. Any failure is only printed, which leaves the WebView empty.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        URL dest = new URL(html);
                        BufferedReader reader = new BufferedReader(new InputStreamReader(dest.openStream()));
                        String str;
                        String finalString = "";
                        while ((str = reader.readLine()) != null) {
                            finalString = finalString.concat(str);
                        }

                        reader.close();
                        // Stretch the fixed-size content to fill the popup
                        String htmlFormatted = finalString
                                .replace("width:" + inApp.getSchema().getWidth() + "px;height:" + inApp.getSchema().getHeight() + "px", "width:100%;height:100%")
                                .replace("<!DOCTYPE html>", "");
                        // The replace matches only the exact text, e.g. a 300 × 250 schema turns
                        // "width:300px;height:250px" into "width:100%;height:100%". drawInApp is
                        // then called from this background thread.
                        InAppUtils.INSTANCE.drawInApp(context, inApp, webView, htmlFormatted, show);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            });
            thread.start();

            // The window now shows the whole inflated layout rather than only the card passed to
            // the PopupWindow constructor.
            popupWindow.setContentView(popupView);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);

            // Shows the popup. onLoad follows right after it, without waiting for the download
            // thread.
            darkBackground(context, view);

            if (show != null) {
                show.onLoad(inApp.getSchema().getCode(), webView);
            }

        } catch (Exception e) {
            if (show != null) {
                show.onFail(inApp.getSchema().getCode(), webView, e.getMessage());
            }
        }
    }

    /**
     * Shows the popup centered in the window of view, then dims what lies behind it. The content
     * view's parent is the popup's root container, whose WindowManager params get FLAG_DIM_BEHIND
     * at half strength and are pushed back with updateViewLayout. The dim step is skipped when
     * view is null or the content has no parent yet.
     */
    private void darkBackground(Context context, View view) {
        if (popupWindow != null) {
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
            if (view != null && popupWindow.getContentView().getParent() != null) {
                View container = (View) popupWindow.getContentView().getParent();
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) container.getLayoutParams();
                params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                params.dimAmount = 0.5f;
                wm.updateViewLayout(container, params);
            }
        }
    }
}
