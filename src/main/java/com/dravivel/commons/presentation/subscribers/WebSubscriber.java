/*
 * Sets up a WebView to show an article body as a full HTML page and passes page events to a
 * WebListener. Callers first call load, which wraps the body in an HTML shell with a stylesheet
 * and https links and stores it. They then call subscribe, which installs the mxmInterface
 * JavaScript bridge and a WebViewClient and only then loads the stored page. Tapped links that
 * match the note URL pattern become NoteDTO item clicks. Other links open in an external app
 * through the context set with setContext.
 */
package com.dravivel.commons.presentation.subscribers;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravivel.commons.presentation.listeners.WebListener;
import com.dravivel.data.model.notes.NoteDTO;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebSubscriber {

    protected final WebListener<NoteDTO> webListener;
    protected final WebView webView;

    protected String baseUrl;
    protected String body;
    protected String styleSheet;
    protected Context context;

    public WebSubscriber(WebListener<NoteDTO> webListener, WebView webView) {
        this.webListener = webListener;
        this.webView = webView;
        // Turns on remote debugging only for debuggable builds. The call is static and applies to
        // every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(
                (webView.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        this.webView.setClickable(false);
        this.webView.setFocusable(false);
        this.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // JavaScript has to be on for page script to call the mxmInterface bridge that subscribe
        // adds.
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setBuiltInZoomControls(false);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setDomStorageEnabled(true);
    }


    public void load(String baseUrl, String body, String styleSheet) {
        // body must not be null, or replace throws. Each twitter-tweet occurrence gets the
        // tw-align-center class added in front of it before the links are rewritten.
        String html = "<HTML><HEAD><LINK href=\"" + styleSheet + "\" type=\"text/css\" rel=\"stylesheet\"/>" +
                "<meta name=\"viewport\" content=\"width=device-width, user-scalable=no\" />" +
                "</HEAD>" +
                "<body>" + fixLinks(body.replace("twitter-tweet", "tw-align-center twitter-tweet")) + "</body></HTML>";

        this.baseUrl = baseUrl;
        // body holds the whole wrapped page, not the raw argument, and subscribe loads it as is.
        this.body = html;
        this.styleSheet = styleSheet;
    }

    public void subscribe() {
        // Page script calls these as mxmInterface.onImageClick(...) and so on. They run on a
        // WebView background thread, not on the UI thread.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void onImageClick(String text) {
                if (webListener != null) {
                    webListener.onSelectImage(text);
                }
            }

            @JavascriptInterface
            public void onItemClick(int position) {
                if (webListener != null) {
                    webListener.onSelectItem(position);
                }
            }

            @JavascriptInterface
            public void sendPictureInPictureClick(String urlVideo, int position) {
                Log.d("sendPictureInPictureClick", urlVideo);
                if (webListener != null) {
                    webListener.onPictureInPIctureClick(urlVideo,position);
                }
            }

            @JavascriptInterface
            public void playersStatusListener(String status, int position) {

                Log.d("JavascriptInterface",status);

                if (webListener != null) {
                    webListener.onPlayersStatusListene(status,position);
                }
            }

        }, "mxmInterface");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                if (webListener != null) {
                    webListener.onRenderFinished();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (webListener != null) {
                    webListener.onRenderError(error);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isLinkUrl(url)) {
                    int id = getLinkNoteId(url);
                    if (id != -1 && webListener != null) {
                        // The note id comes from the last path segment of the URL. The note is
                        // marked nested and sent with position 0.
                        webListener.onItemClick(new NoteDTO(id).setUrl(url).setNested(true), 0);
                    }
                } else if (context != null) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    context.startActivity(i);
                }
                return true;
            }
        });

        webView.loadDataWithBaseURL(baseUrl, body, "text/html", "utf-8", null);
    }

    public static boolean isLinkUrl(String url) {

        // Matches an http or https URL on either host named in the pattern, followed by allowed
        // URL characters and ending in at least one digit. matches() requires the whole string to
        // fit, so a link ending in /news/12345 on such a host qualifies.
        String urlPattern = "((http|https)://)(www.portal-one.example|www.portal-two.example)[-a-zA-Z0-9@:%._\\\\+~#?&//=]*[0-9]+";

        Pattern p = Pattern.compile(urlPattern);
        // A null url returns false before any matching.
        if (url == null) return false;
        Matcher m = p.matcher(url);
        return m.matches();
    }

    public static int getLinkNoteId(String url) {
        try {
            // Parses the text after the last slash. ".../news/123" gives 123, while
            // ".../news/123?x=1" or a value too big for an int throws, and the catch turns that
            // into -1.
            String valueString = url.substring(url.lastIndexOf("/") + 1);
            return Integer.parseInt(valueString);
        } catch (Exception e) {
            return -1;
        }
    }

    private String fixLinks(String html) {
        String urlPattern = "(https://|www[.]|http://|//cdn2[.]|//www[.])[-A-Za-z0-9+&@#/%?=~_()|!:,.;]*[-A-Za-z0-9+&@#/%=~_()|]";

        Pattern p = Pattern.compile(urlPattern);
        Matcher m = p.matcher(html);
        while (m.find()) {
            String url = m.group();
            // String.replace swaps every occurrence of this URL text in the whole page, not only
            // the one just found.
            html = html.replace(url, fixUrl(url));
        }
        return html;
    }

    public static String fixUrl(String url) {
        // null, empty and already-https values come back unchanged.
        if (url == null || url.isEmpty() || url.startsWith("https://")) {
            return url;
        }
        int index = url.indexOf("//");
        return "https:" + url.substring(Math.max(index, 0));
    }

    public static void getVideoForPiP(String urlVIdeo){
    }

    public Context getContext() {
        return context;
    }

    /**
     * Needed before subscribe's pages open external links, because non-matching links are only
     * launched when a context is set.
     */
    public void setContext(Context context) {
        this.context = context;
    }

}
