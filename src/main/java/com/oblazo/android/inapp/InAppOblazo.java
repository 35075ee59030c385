package com.oblazo.android.inapp;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblazo.android.commons.callbacks.BaseCallback;
import com.oblazo.android.commons.models.ErrorCode;
import com.oblazo.android.commons.models.ErrorMessage;
import com.oblazo.android.commons.models.ErrorModel;
import com.oblazo.android.commons.utils.ErrorUtils;
import com.oblazo.android.commons.utils.Log;
import com.oblazo.android.inapp.Utils.InAppPreferenceUtils;
import com.oblazo.android.inapp.Utils.InAppTopicsUtils;
import com.oblazo.android.inapp.Utils.InAppValidations;
import com.oblazo.android.inapp.Utils.ServiceUtils;
import com.oblazo.android.inapp.Utils.ShowInAppUtils;
import com.oblazo.android.inapp.api.InAppClient;
import com.oblazo.android.inapp.api.request.CampaignInAppRequest;
import com.oblazo.android.inapp.api.request.InAppTopicRequest;
import com.oblazo.android.inapp.callbacks.GetInAppCallback;
import com.oblazo.android.inapp.callbacks.InAppCallback;
import com.oblazo.android.inapp.callbacks.InAppTopicCallback;
import com.oblazo.android.inapp.callbacks.ShowInAppCallback;
import com.oblazo.android.inapp.dao.InAppDatabase;
import com.oblazo.android.inapp.models.InApp;
import com.oblazo.android.inapp.models.InAppErrorModel;
import com.oblazo.android.inapp.models.InAppNotification;

import java.util.ArrayList;

/**
 * Web service client of the InAppOblazo.
 *
 * @description Class with all methods of the InAppOblazo. Facade of the API.
 * This class will be used by the external developers of the SDK for Android.
 */
public class InAppOblazo {
    private static final String TAG = "[IND]InAppOblazo";


    /* ---------------------- FIELDS ---------------------- */
    /*********************************************************
     * @NAME INAPP_OBLAZO
     * @DESC Name of ExternalID.
     *********************************************************/
    public static final String INAPP_OBLAZO = "InAppOblazo";
    /*********************************************************
     * @NAME mDb
     * @DESC Instance of inApp database.
     *********************************************************/
    private static InAppDatabase mDb;
    /*********************************************************
     * @NAME log
     * @DESC Instance of Log class.
     *********************************************************/
    private static Log log;

    /**
     * Inicialize InApp SDK
     *
     * @param application context of an application
     * @param config      configuration class
     */
    private static void init(Context application, InAppConfiguration config) {
        // Every public show entry point calls this, so the database is reopened and mDb replaced
        // on each call. With a null config, services are not registered and the configuration is
        // not updated.
        mDb = new InAppDatabase(application).open();
        if (config != null) {
            ServiceUtils.INSTANCE.registerServices(application, config);
            config.updateConfiguration(application);
        }
    }

    /**
     * This Wroker method shows InApp content watching the configuration
     * previously set No notification in the notification bar
     * 1- Determine if exists show time in demand 2- Otherwise, the In-App
     * information is searched in the local database 3- If found information,
     * json it is processed to show the In-App content 4- Otherwise, the system
     * searches information on the server of oblazo
     *
     * @param showTime    Kind of show time in demand by the developer.
     * @param context     context of an application
     * @param showInAppId id identifier for InApp campaign
     * @param callback    callback to return this method
     */
    public static void showPopUp(View showTime, Context context, String showInAppId, ShowInAppCallback callback) {
        // The config is built from the stored app key, so this overload depends on a key saved by
        // an earlier configuration.
        InAppConfiguration config = new InAppConfiguration.Builder(InAppPreferenceUtils.getAppKey(context)).build();
        // This overload has no close button and no back-press handling.
        showPopUp(config, context, showTime, showInAppId, null, false, callback);
    }


    /**
     * This Wroker method shows InApp content watching the configuration
     * previously set No notification in the notification bar.
     * 1- Determine if exists show time in demand. 2- Otherwise, the In-App
     * information is searched in the local database. 3- If found information,
     * json it is processed to show the In-App content. 4- Otherwise, the system
     * searches information on the server of oblazo.
     *
     * @param config      application settings
     * @param context     application context
     * @param showTime    Kind of show time in demand by the developer.
     * @param showInAppId id identifier for InApp campaign
     * @param button      button instance
     * @param backPressed is backPressed
     * @param callback    callback to return this method
     */
    public static void showPopUp(InAppConfiguration config, Context context, View showTime, String showInAppId, @Nullable ImageButton button, boolean backPressed, ShowInAppCallback callback) {
        init(context, config);
        ShowInAppUtils.INSTANCE.inAppValidations(context, showTime, showInAppId, button, backPressed, true, callback);
    }


    /**
     * This Wroker method shows InApp content watching the configuration
     * previously set No notification in the notification bar
     * 1- Determine if exists show time in demand 2- Otherwise, the In-App
     * information is searched in the local database 3- If found information,
     * json it is processed to show the In-App content 4- Otherwise, the system
     * searches information on the server of oblazo
     *
     * @param context     application context
     * @param showInAppId id identifier for InApp campaign
     * @param webView     webView instance
     * @param callback    callback to return this method
     */
    public static void showInApp(Context context, String showInAppId, WebView webView, ShowInAppCallback callback) {
        InAppConfiguration config = new InAppConfiguration.Builder(InAppPreferenceUtils.getAppKey(context)).build();
        showInApp(context, config, showInAppId, webView, callback);
    }


    /**
     * This Wroker method shows InApp content watching the configuration
     * previously set No notification in the notification bar
     * 1- Determine if exists show time in demand 2- Otherwise, the In-App
     * information is searched in the local database 3- If found information,
     * json it is processed to show the In-App content 4- Otherwise, the system
     * searches information on the server of oblazo
     *
     * @param context     context of an application
     * @param config      application settings
     * @param showInAppId id identifier for InApp campaign
     * @param webView     webView instance
     * @param callback    callback to return this method
     */
    public static void showInApp(Context context, InAppConfiguration config, String showInAppId, WebView webView, ShowInAppCallback callback) {
        init(context, config);
        ShowInAppUtils.INSTANCE.inAppValidations(context, webView, showInAppId, null, false, false, callback);
    }


    /**
     * This Wroker method shows InApp content watching the configuration
     * previously set No notification in the notification bar
     * 1- Determine if exists show time in demand 2- Otherwise, the In-App
     * information is searched in the local database 3- If found information,
     * json it is processed to show the In-App content 4- Otherwise, the system
     * searches information on the server of oblazo
     *
     * @param context     application context
     * @param showInAppId id identifier for InApp campaign
     * @param webViews    webview instance list
     * @param callback    callback to return this method
     */
    public static void showMultipleInApp(Context context, ArrayList<String> showInAppId, ArrayList<WebView> webViews, ShowInAppCallback callback) {
        InAppConfiguration config = new InAppConfiguration.Builder(InAppPreferenceUtils.getAppKey(context)).build();
        showMultipleInApp(context, config, showInAppId, webViews, callback);
    }

    /**
     * This Wroker method shows InApp content watching the configuration
     * previously set No notification in the notification bar
     * 1- Determine if exists show time in demand 2- Otherwise, the In-App
     * information is searched in the local database 3- If found information,
     * json it is processed to show the In-App content 4- Otherwise, the system
     * searches information on the server of oblazo
     *
     * @param context      application context
     * @param config       application settings
     * @param showInAppIds showInAppId identifier list for InApp campaign
     * @param webViews     webView instance list
     * @param callback     callback to return this method
     */
    public static void showMultipleInApp(Context context, InAppConfiguration config, ArrayList<String> showInAppIds, ArrayList<WebView> webViews, ShowInAppCallback callback) {
        init(context, config);
        createMultipleInApp(context, showInAppIds, webViews, callback);
    }

    /**
     * This Wroker method shows InApp content watching the configuration
     * previously set No notification in the notification bar
     * 1- Determine if exists show time in demand 2- Otherwise, the In-App
     * information is searched in the local database 3- If found information,
     * json it is processed to show the In-App content 4- Otherwise, the system
     * searches information on the server of oblazo
     *
     * @param context context of an application
     * @param tags    Array of tags
     * @param webViews array of webView
     * @param callback  callback instance
     */
    private static void createMultipleInApp(Context context, ArrayList<String> tags, ArrayList<WebView> webViews, ShowInAppCallback callback) {
        log = new Log(TAG, context);
        // Lists of different sizes, or empty lists, return without calling the callback, so the
        // caller gets no notice.
        if (tags.size() != webViews.size() || tags.size() <= 0) {
            return;
        }
        // Pairs are shown one after another. Each pass takes one tag and one WebView, and the next
        // pass is started only from a result callback.
        thread(context, tags, webViews, callback);
    }


    /**
     * Functions related to the creation of multiple In-App
     *
     * @param context  Application context
     * @param tags     Array of tags
     * @param webViews array of webView
     * @param show     callback instance
     */
    private static void thread(final Context context, final ArrayList<String> tags, final ArrayList<WebView> webViews, final ShowInAppCallback show) {
        // Each pass runs on its own newly created thread.
        Thread thread = new Thread() {
            public void run() {
                if (tags.size() > 0 && webViews.size() > 0) {
                    // The caller's lists are consumed. Removing index 0 from both lists together
                    // keeps tag and WebView pairs aligned, and both lists end up empty. Do not
                    // pass lists that are read or changed elsewhere while this runs.
                    final String showInApp = tags.remove(0);
                    final WebView webView = webViews.remove(0);

                    if (InAppValidations.INSTANCE.isValidFormatRequest(context)) {
                        // The local lookup comes first. The server is queried only when the
                        // campaign is not found locally.
                        ShowInAppUtils.INSTANCE.inAppWasGot(context, showInApp, new GetInAppCallback() {
                            @Override
                            public void notFound() {
                                inAppGet(context, showInApp, new InAppCallback(context) {
                                    @Override
                                    public void onSuccess(InApp object) {
                                        // A server result and a local hit both take the same show
                                        // path, which advances to the next pair.
                                        showMultipleInApp(context, object, webView, tags, webViews, show);
                                    }

                                    @Override
                                    public void onFail(ErrorModel error) {
                                        if (show != null) {
                                            show.onFail(showInApp, webView, error.getErrorMessage().getErrorMessage());
                                        }
                                        // A server failure is reported for this tag, and
                                        // processing then continues with the remaining pairs.
                                        thread(context, tags, webViews, show);
                                    }
                                });
                            }

                            @Override
                            public void didFound(InApp inApp) {
                                showMultipleInApp(context, inApp, webView, tags, webViews, show);
                            }

                            @Override
                            public void didExpired(InApp inApp, InAppErrorModel errorModel) {
                                if (show != null) {
                                    show.didExpired(inApp, errorModel);
                                }
                                thread(context, tags, webViews, show);
                            }

                            @Override
                            public void didDismissForever(InApp inApp, InAppErrorModel errorModel) {
                                if (show != null) {
                                    show.didDismissForever(inApp, errorModel);
                                }
                                thread(context, tags, webViews, show);
                            }

                            @Override
                            public void didShowManyTimes(InApp inApp, InAppErrorModel errorModel) {
                                if (show != null) {
                                    show.didShowManyTimes(inApp, errorModel);
                                }
                                thread(context, tags, webViews, show);
                            }

                            @Override
                            public void didClickOut(InApp inApp, InAppErrorModel errorModel) {
                                if (show != null) {
                                    show.didClickOut(inApp, errorModel);
                                }
                                thread(context, tags, webViews, show);
                            }
                        });
                    } else {
                        if (show != null) {
                            show.onFail(showInApp, webView, ErrorMessage.APPKEY_BAD_REQUEST.getErrorMessage());
                        }
                    }
                }
            }
        };
        thread.start();
    }


    /**
     * Functions related to the show method multiple In-App
     *
     * @param context  Application context
     * @param inApp    InApp model instance
     * @param webView  webView instance
     * @param tags     tag list to get inApp
     * @param webViews webView list instance
     * @param show     callback instance
     */
    private static void showMultipleInApp(final Context context, final InApp inApp, WebView webView, final ArrayList<String> tags, final ArrayList<WebView> webViews, final ShowInAppCallback show) {
        // Each outcome below is forwarded to the caller's callback, when one is given, and then
        // starts the next pass. One failed or dismissed campaign therefore does not halt the rest.
        InAppNotification.showInApp(context, webView, inApp, new ShowInAppCallback() {
            @Override
            public void onLoad(String showInAppId, WebView webview) {
                if (show != null) {
                    show.onLoad(showInAppId, webview);
                }
                thread(context, tags, webViews, show);
            }

            @Override
            public void onFail(String showInAppId, WebView webview, String message) {
                if (show != null) {
                    show.onFail(inApp.getSchema().getCode(), webview, message);
                }
                thread(context, tags, webViews, show);
            }

            @Override
            public void onShowTimeFinished(String showInAppId, WebView webview, int milliseconds) {
                if (show != null) {
                    show.onShowTimeFinished(inApp.getSchema().getCode(), webview, milliseconds);
                }
                thread(context, tags, webViews, show);
            }

            @Override
            public void onSuccess(InApp inApp) {
                if (show != null) {
                    show.onSuccess(inApp);
                }
                thread(context, tags, webViews, show);
            }

            @Override
            public void didClicked() {
                super.didClicked();
                if (show != null) {
                    show.didClicked();
                }
                thread(context, tags, webViews, show);
            }

            @Override
            public void didShowManyTimes(InApp inApp, InAppErrorModel errorModel) {
                super.didShowManyTimes(inApp, errorModel);
                if (show != null) {
                    show.didShowManyTimes(inApp, errorModel);
                }
                thread(context, tags, webViews, show);
            }

            @Override
            public void didClickOut(InApp inApp, InAppErrorModel errorModel) {
                super.didClickOut(inApp, errorModel);
                if (show != null) {
                    show.didClickOut(inApp, errorModel);
                }
                thread(context, tags, webViews, show);
            }

            @Override
            public void didExpired(InApp inApp, InAppErrorModel errorModel) {
                super.didExpired(inApp, errorModel);
                if (show != null) {
                    show.didExpired(inApp, errorModel);
                }
                thread(context, tags, webViews, show);
            }

            @Override
            public void didDismissForever(InApp inApp, InAppErrorModel errorModel) {
                super.didDismissForever(inApp, errorModel);
                if (show != null) {
                    show.didDismissForever(inApp, errorModel);
                }
                thread(context, tags, webViews, show);
            }
        });
    }


    /**
     * This method contains the creation of the request and the call to the
     * service to obtain In-App asynchronously
     *
     * @param context     Application context
     * @param showInAppId id identifier for InApp campaign
     * @param callback    callback to return this method
     */
    public static void inAppGet(Context context, String showInAppId, InAppCallback callback) {
        // Without a valid request format, no request is sent and the callback receives an
        // APPKEY_BAD_REQUEST error. A null callback is skipped.
        if (InAppValidations.INSTANCE.isValidFormatRequest(context)) {
            CampaignInAppRequest request = new CampaignInAppRequest(context);
            request.setInAppId(showInAppId);
            InAppClient.getInAppCampaign(request, callback);
        } else {
            if (callback != null) {
                callback.onFail(ErrorUtils.INSTANCE.showError(ErrorCode.APPKEY_BAD_REQUEST, null));
            }
        }
    }


    /**
     * This method contains the creation of the request and the call to the
     * service to obtain topics asynchronously
     *
     * @param context  Application context
     * @param callback callback to return this method
     */
    public static void topicsList(Context context, @NonNull BaseCallback callback) {
        InAppTopicRequest request = new InAppTopicRequest(context);
        // Unlike inAppGet, no format check is made before the request is sent.
        InAppClient.getTopics(request, callback);
    }


    /**
     * Related to the subscription of topics.
     *
     * @param context Application context
     * @param topics  list of topics.
     * @param show    Callback for returning result.
     */
    public static void topicsSubscribe(Context context, String[] topics, @NonNull InAppTopicCallback show) {
        InAppTopicsUtils.INSTANCE.saveTopics(context, topics, show);
    }


    /**
     * Related to the elimination of topics.
     *
     * @param context Application context
     * @param topics  list of topics.
     * @param show    Callback for returning result.
     */
    public static void topicsUnsubscribe(Context context, String[] topics, @NonNull InAppTopicCallback show) {
        InAppTopicsUtils.INSTANCE.deleteTopics(context, topics, show);
    }


    /**
     * This Wroker method shows InApp content watching the configuration
     * previously set No notification in the notification bar
     * 1- Determine if exists show time in demand 2- Otherwise, the In-App
     * information is searched in the local database 3- If found information,
     * json it is processed to show the In-App content 4- Otherwise, the system
     * searches information on the server of oblazo
     *
     * @param context  Application context
     * @param config   application settings
     * @param tag      identifier for InApp campaign
     * @param callback callback to return this method
     */
    public static void showCustomInApp(Context context, InAppConfiguration config, String tag, GetInAppCallback callback) {
        init(context, config);
        // The lookup outcome goes directly to the caller's GetInAppCallback.
        ShowInAppUtils.INSTANCE.inAppWasGot(context, tag, callback);
    }

    /**
     * Forwards the app's permission result. Only request code 50001 is handled, and the location
     * service is registered once for each granted ACCESS_FINE_LOCATION entry. A grant that lacks
     * fine location registers nothing.
     */
    public static void onRequestPermissionsResult(Context context, int requestCode, String[] permissions, int[] grantResults) {
        //Verify if has location permission (50001: location permission request code)
        if (50001 == requestCode) {
            // Android delivers empty arrays when the permission request is interrupted, and that
            // case is ignored. permissions and grantResults are read with the same index.
            if (grantResults.length > 0) {
                for (int i = 0; i < permissions.length; i++) {
                    if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permissions[i])) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            ServiceUtils.INSTANCE.registerLocationService(context);
                        }
                    }
                }
            }
        }
    }
}
