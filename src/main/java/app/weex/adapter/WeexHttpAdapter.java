package app.weex.adapter;

import android.text.TextUtils;

import com.taobao.weex.adapter.IWXHttpAdapter;
import com.taobao.weex.common.WXRequest;
import com.taobao.weex.common.WXResponse;

import i.a0;
import i.b0;
import i.c0;
import i.e_2;
import i.f_2;
import i.v;
import i.x;

import java.io.IOException;

/**
 * {@link IWXHttpAdapter} that sends GET and POST requests through the injected HTTP client.
 */

public class WeexHttpAdapter implements IWXHttpAdapter {
    public x client;


    public WeexHttpAdapter(x client) {
        this.client = client;
    }

    public final boolean isSuccessCode(int code) {
        if (code >= 200 && code <= 299) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void sendRequest(WXRequest request, OnHttpListener httpListener) {
        if (httpListener != null) {
            httpListener.onHttpStart();
        }
        if (TextUtils.isEmpty(request.method) || "GET".equalsIgnoreCase(request.method)) {
            a0.a_2 builder = new a0.a_2();
            builder.b(request.url);
            a0 okRequest = builder.a();
            client.a(okRequest).a(new f_2() {
                @Override
                public void onFailure(e_2 call, IOException e) {
                    WXResponse response = new WXResponse();
                    response.errorCode = String.valueOf(-1);
                    response.statusCode = String.valueOf(-1);
                    response.errorMsg = e.getMessage();
                    if (httpListener != null) {
                        httpListener.onHttpFinish(response);
                    }
                }

                @Override
                public void onResponse(e_2 call, c0 response) throws IOException {
                    WXResponse wxResponse = new WXResponse();
                    wxResponse.statusCode = String.valueOf(response.A());
                    if (isSuccessCode(Integer.parseInt(wxResponse.statusCode))) {
                        wxResponse.originalData = response.y().bytes();
                    } else {
                        wxResponse.errorCode = String.valueOf(response.A());
                        wxResponse.errorMsg = response.y().string();
                    }
                    if (httpListener != null) {
                        httpListener.onHttpFinish(wxResponse);
                    }
                }
            });
        } else if ("POST".equalsIgnoreCase(request.method)) {
            a0.a_2 builder = new a0.a_2();
            builder.b(request.url);
            builder.a(b0.a(v.a(request.body), request.body));
            a0 okRequest = builder.a();
            client.a(okRequest).a(new f_2() {
                @Override
                public void onFailure(e_2 call, IOException e) {
                    WXResponse response = new WXResponse();
                    response.errorCode = String.valueOf(-1);
                    response.statusCode = String.valueOf(-1);
                    response.errorMsg = e.getMessage();
                    if (httpListener != null) {
                        httpListener.onHttpFinish(response);
                    }
                }

                @Override
                public void onResponse(e_2 call, c0 response) throws IOException {
                    WXResponse wxResponse = new WXResponse();
                    wxResponse.statusCode = String.valueOf(response.A());
                    if (isSuccessCode(Integer.parseInt(wxResponse.statusCode))) {
                        wxResponse.originalData = response.y().bytes();
                    } else {
                        wxResponse.errorCode = String.valueOf(response.A());
                        wxResponse.errorMsg = response.y().string();
                    }
                    if (httpListener != null) {
                        httpListener.onHttpFinish(wxResponse);
                    }
                }
            });
        }
    }
}
