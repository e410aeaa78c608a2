/*
 * Carries Weex network requests over OkHttp. sendRequest signals the start to the listener, builds
 * a GET or POST request from the WXRequest, queues it asynchronously, and reports the outcome as a
 * WXResponse. A 2xx status carries the body bytes as originalData, other statuses carry the body
 * text as errorMsg, and transport failures are reported with -1 codes. Methods other than empty,
 * GET or POST are not sent.
 */
package app.weex.adapter;

import android.text.TextUtils;

import com.taobao.weex.adapter.IWXHttpAdapter;
import com.taobao.weex.common.WXRequest;
import com.taobao.weex.common.WXResponse;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import java.io.IOException;

/**
 * {@link IWXHttpAdapter} that sends GET and POST requests through the injected HTTP client.
 */

public class WeexHttpAdapter implements IWXHttpAdapter {
    /**
     * Every request from this adapter is queued on this client.
     */
    public OkHttpClient client;


    public WeexHttpAdapter(OkHttpClient client) {
        this.client = client;
    }

    /**
     * Finds the Content-Type for a POST body by scanning paramMap keys case-insensitively. For
     * example, the key content-type with the value application/json yields that media type. It
     * returns null when the map is missing or holds no non-null Content-Type.
     */
    private static MediaType contentType(WXRequest request) {
        if (request.paramMap == null) {
            return null;
        }
        for (java.util.Map.Entry<String, String> entry : request.paramMap.entrySet()) {
            if ("Content-Type".equalsIgnoreCase(entry.getKey()) && entry.getValue() != null) {
                return MediaType.parse(entry.getValue());
            }
        }
        return null;
    }

    /**
     * Treats 200 through 299 as success, so 204 passes while 304 and 404 do not.
     */
    public final boolean isSuccessCode(int code) {
        if (code >= 200 && code <= 299) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void sendRequest(WXRequest request, OnHttpListener httpListener) {
        // The start is signalled before the method check, so it fires for every request, including
        // methods that are then not sent.
        if (httpListener != null) {
            httpListener.onHttpStart();
        }
        // TextUtils.isEmpty also covers null, so a null or empty method is treated as GET.
        if (TextUtils.isEmpty(request.method) || "GET".equalsIgnoreCase(request.method)) {
            Request.Builder builder = new Request.Builder();
            builder.url(request.url);
            Request okRequest = builder.build();
            // OkHttp runs enqueue callbacks on its dispatcher threads, so the listener is called
            // off the main thread.
            client.newCall(okRequest).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    WXResponse response = new WXResponse();
                    // -1 marks a failure without any HTTP status, such as a timeout or an
                    // unreachable host, and keeps it apart from real status codes.
                    response.errorCode = String.valueOf(-1);
                    response.statusCode = String.valueOf(-1);
                    response.errorMsg = e.getMessage();
                    if (httpListener != null) {
                        httpListener.onHttpFinish(response);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    WXResponse wxResponse = new WXResponse();
                    wxResponse.statusCode = String.valueOf(response.code());
                    // The status text is parsed back to an int for the range check. For example,
                    // "201" becomes 201 and counts as success.
                    if (isSuccessCode(Integer.parseInt(wxResponse.statusCode))) {
                        // Reading bytes consumes and closes the response body.
                        wxResponse.originalData = response.body().bytes();
                    } else {
                        wxResponse.errorCode = String.valueOf(response.code());
                        // For non-2xx replies the body goes to errorMsg as text, so originalData
                        // stays null.
                        wxResponse.errorMsg = response.body().string();
                    }
                    if (httpListener != null) {
                        httpListener.onHttpFinish(wxResponse);
                    }
                }
            });
        } else if ("POST".equalsIgnoreCase(request.method)) {
            Request.Builder builder = new Request.Builder();
            builder.url(request.url);
            // With a null media type, OkHttp sends the string body as UTF-8 and adds no
            // Content-Type.
            builder.post(RequestBody.create(contentType(request), request.body));
            Request okRequest = builder.build();
            // The POST callbacks build their WXResponse exactly as the GET callbacks do.
            client.newCall(okRequest).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    WXResponse response = new WXResponse();
                    response.errorCode = String.valueOf(-1);
                    response.statusCode = String.valueOf(-1);
                    response.errorMsg = e.getMessage();
                    if (httpListener != null) {
                        httpListener.onHttpFinish(response);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    WXResponse wxResponse = new WXResponse();
                    wxResponse.statusCode = String.valueOf(response.code());
                    if (isSuccessCode(Integer.parseInt(wxResponse.statusCode))) {
                        wxResponse.originalData = response.body().bytes();
                    } else {
                        wxResponse.errorCode = String.valueOf(response.code());
                        wxResponse.errorMsg = response.body().string();
                    }
                    if (httpListener != null) {
                        httpListener.onHttpFinish(wxResponse);
                    }
                }
            });
        }
    }
}
