package app.net.result;

import app.core.AppCache;
import app.util.Md5Util;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs each request to the own servers: the app version, the channel, a timestamp and an MD5 over
 * the request's path with that timestamp go along as headers.
 */
public class SignatureInterceptor implements Interceptor {

    public AppCache appCache;

    public SignatureInterceptor(AppCache appCache) {
        this.appCache = appCache;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String timestamp = String.valueOf(System.currentTimeMillis());
        return chain.proceed(request.newBuilder()
                .header("version", String.valueOf(appCache.getVersionName()))
                .header("channel", String.valueOf(appCache.getChannel()))
                .header("timestamp", timestamp)
                .header("sign", Md5Util.md5(request.url().encodedPath() + timestamp))
                .build());
    }
}
