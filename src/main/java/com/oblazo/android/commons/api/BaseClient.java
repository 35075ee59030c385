/*
 * Sends HTTPS requests described by a BaseRequest and hands the result to a BaseResponse. The get,
 * post, put and delete helpers pass a verb to call, which wraps the work in a Runnable and runs it
 * with the thread strategy stored in preferences. callHttp then does the blocking work: it builds
 * the URL, sets headers, writes the body, reads the status and JSON, logs, and calls processData.
 * Exceptions become an error status, so the response still learns of a failure.
 */
package com.oblazo.android.commons.api;

import android.content.Context;
import android.os.AsyncTask;

import com.oblazo.android.commons.api.requests.BaseRequest;
import com.oblazo.android.commons.api.responses.BaseResponse;
import com.oblazo.android.commons.models.ErrorCode;
import com.oblazo.android.commons.models.ExecutorType;
import com.oblazo.android.commons.utils.CorePreferenceUtils;
import com.oblazo.android.commons.utils.ErrorUtils;
import com.oblazo.android.commons.utils.Log;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Executor;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * HTTP BaseClient in charge of start HTTP call on diferent threads.
 *
 *
 */
public class BaseClient {

    /**
     * These are the verb names; METHOD_GET is also compared in callHttp to decide whether a
     * request body is sent.
     */
    private static final String METHOD_GET = "GET";
    private static final String METHOD_POST = "POST";
    private static final String METHOD_PUT = "PUT";
    private static final String METHOD_DELETE = "DELETE";
    private static final String TAG = "[IND]api.BaseClient";

    /**
     * The second argument is used as the URL path; the verb is fixed by which of these four
     * helpers is called.
     */
    protected static void get(final String method, final BaseRequest request, final BaseResponse response) {
        call(METHOD_GET, method, request, response);
    }

    protected static void post(final String method, final BaseRequest request, final BaseResponse response) {
        call(METHOD_POST, method, request, response);
    }

    protected static void put(final String method, final BaseRequest request, final BaseResponse response) {
        call(METHOD_PUT, method, request, response);
    }

    protected static void delete(final String method, final BaseRequest request, final BaseResponse response) {
        call(METHOD_DELETE, method, request, response);
    }

    /**
     * Returns once the task is dispatched; only EXECUTOR_RUNNABLE runs the request on the calling
     * thread, so the caller blocks until processData has run.
     */
    public static void call(final String httpMethod, final String path, final BaseRequest request, final BaseResponse response) {
        final Log log = new Log(TAG,request.getContext());

        final Runnable task = new Runnable() {
            @Override
            public void run() {
                callHttp(log,httpMethod, path, request, response);
            }
        };

        // The strategy is read from preferences on every call, so a change affects later requests
        // only.
        ExecutorType executorType = CorePreferenceUtils.getExecutorType(request.getContext());

        switch (executorType) {
            case THREAD:
                log.d("THREAD").writeLog();
                new Thread(task).start();
                break;
            // AsyncTask.execute(Runnable) and the plain execute() below both use AsyncTask's
            // serial executor, so these two modes run requests one after another; the thread-pool
            // mode lets them overlap.
            case ASYNC_RUNNABLE:
                log.d("ASYNC_RUNNABLE").writeLog();
                AsyncTask.execute(task);
                break;
            case ASYNC_BACKGROUND:
                log.d("ASYNC_BACKGROUND").writeLog();
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... params) {
                        callHttp(log,httpMethod, path, request, response);
                        return null;
                    }
                }.execute();
                break;
            case ASYNC_EXECUTOR:
                log.d("ASYNC_EXECUTOR").writeLog();
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... params) {
                        callHttp(log,httpMethod, path, request, response);
                        return null;
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            case EXECUTOR_RUNNABLE:
                log.d("EXECUTOR_RUNNABLE").writeLog();
                // This Executor calls run() directly, so the HTTP call happens on the caller's own
                // thread.
                new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        command.run();
                    }
                }.execute(task);
                break;
            // There is no break, so EXECUTOR_THREAD falls into default and, like any unlisted
            // type, starts a new thread per request.
            case EXECUTOR_THREAD:
                log.d("EXECUTOR_THREAD").writeLog();
            default:
                new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        new Thread(command).start();
                    }
                }.execute(task);
                break;
        }
    }


    /**
     * Blocking, and runs on whatever thread call chose; a URL that does not open an HTTPS
     * connection is only logged as a warning, and the response is never called.
     */
    public static void callHttp(final Log log, final String httpMethod, final String path, final BaseRequest request, final BaseResponse response) {
        try {
            // getParams is appended straight after the path with no separator added here.
            URL url = new URL(request.getPath(path)+request.getParams());

            URLConnection urlConnection = url.openConnection();
            if(urlConnection instanceof HttpsURLConnection) {
                HttpsURLConnection urlConnection_HTTPS = (HttpsURLConnection) urlConnection;
                //required fields
                urlConnection_HTTPS.setRequestMethod(httpMethod);
                // Output is enabled for every verb except GET, which matches the body write after
                // connect.
                urlConnection_HTTPS.setDoOutput(!METHOD_GET.equals(httpMethod));
                urlConnection_HTTPS.setRequestProperty("Content-Type", "application/" + "json");
                urlConnection_HTTPS.setRequestProperty("x-app-android", request.getPackageName());
                // Only the first two entries are used, as one header name and its value; a null
                // array adds no header.
                String[] headers = request.addHeaders();
                if (headers != null) {
                    urlConnection_HTTPS.setRequestProperty(headers[0], headers[1]);
                }
                // Request properties have to be set before connect, since HttpURLConnection
                // rejects them once connected.
                urlConnection_HTTPS.connect();

                if(!METHOD_GET.equals(httpMethod)) {
                    OutputStream os = new BufferedOutputStream(urlConnection_HTTPS.getOutputStream());
                    // getBytes() with no argument encodes with the platform default charset.
                    os.write(request.getBody().getBytes());
                    os.flush();
                }


                int responseCode = urlConnection_HTTPS.getResponseCode();
                String responseMessage = urlConnection_HTTPS.getResponseMessage();
                // jObject stays null unless the status is 2xx, so processData gets null data for
                // every error status.
                JSONObject jObject = null;
                if(responseCode>=200 && responseCode<300) {
                    // Success
                    BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line).append("\n");
                    }
                    reader.close();

                    String responseBody;
                    // A body that is not a JSON object, such as the empty body of a 204, is
                    // replaced by an empty JSONObject, so success handlers never get null.
                    try {
                        jObject = new JSONObject(sb.toString());
                        responseBody = jObject.toString(4);
                    } catch (JSONException e) {
                        jObject = new JSONObject();
                        responseBody = "";
                    }
                    log.i("Method: "+httpMethod+"\nURL: "+url.toString()+ "\n")
                            .d(!METHOD_GET.equals(httpMethod)?"Request Body: "+ request.getBody()+"\n":"")
                            .i("Response Code: " + responseCode + "\nResponse Message: " + responseMessage + "\n")
                            .d("Response Body: " + responseBody).writeLog();

                } else {
                    // The error stream is not read, so only the status line reaches the log and
                    // the response.
                    log.i("Method: "+httpMethod+"\nURL: "+url.toString()+ "\n")
                            .d(!METHOD_GET.equals(httpMethod)?"Request Body: "+ request.getBody()+"\n":"")
                            .i("Response Code: " + responseCode + "\nError: " + responseMessage + "\n").writeLog();
                }
                // The connection is closed before processData, so handlers run after the exchange,
                // on the same thread.
                urlConnection_HTTPS.disconnect();

                if (response != null) {
                    response.processData(responseCode, responseMessage, jObject);
                }
            } else {
                log.w("Is not a HttpsConnection: " + url.toString()).writeLog();
            }
        } catch (Exception e) {
            // Any exception, such as a malformed URL or an I/O failure, ends up here; the log uses
            // the enum's ordinal while the response gets its error id.
            log.e(ErrorUtils.INSTANCE.showError(ErrorCode.API_PARAMETER_MISSING.ordinal(), e.getLocalizedMessage())).writeLog();
            e.printStackTrace();
            if (response != null) {
                if (ErrorCode.API_PARAMETER_MISSING.getErrorId() != null) {
                    response.processData(ErrorCode.API_PARAMETER_MISSING.getErrorId(), e.getLocalizedMessage(), new JSONObject());
                } else {
                    // 600 lies outside the 2xx range, so the response subclasses route it to
                    // onFail.
                    response.processData(600, e.getLocalizedMessage(), new JSONObject());
                }
            }
        }
    }
}
