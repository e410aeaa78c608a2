/*
 * Copies the request with three browser-style headers that replace any existing values. Once the
 * app cache holds a logged device, the device's expiration and id cookies are added as well.
 * Before that, requests go out with the headers only.
 */
package app.net.result;

import app.core.AppCache;

import com.melverex.app.pojo.pojo12306.LogDevice;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Gives each 12306 request the headers of the site's own pages, and the device cookies
 * (RAIL_EXPIRATION, RAIL_DEVICEID) once the device is logged.
 */
public class RequestHeaderInterceptor implements Interceptor {

    public AppCache appCache;

    public RequestHeaderInterceptor(AppCache appCache) {
        this.appCache = appCache;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder()
                .header("User-Agent", "Mozilla/5.0 (Linux; Android) AppleWebKit/537.36 (KHTML, like Gecko) Mobile Safari/537.36")
                .header("Origin", "https://kyfw.12306.cn")
                .header("Referer", "https://kyfw.12306.cn/otn/");
        LogDevice logDevice = appCache.getLogDevice();
        if (logDevice != null) {
            String cookie = request.header("Cookie");
            // Example: an existing Cookie "a=1" becomes "a=1; RAIL_EXPIRATION=<exp>;
            // RAIL_DEVICEID=<dfp>"; with no Cookie header, only the device part is sent.
            String device = "RAIL_EXPIRATION=" + logDevice.getExp() + "; RAIL_DEVICEID=" + logDevice.getDfp();
            builder.header("Cookie", cookie == null ? device : cookie + "; " + device);
        }
        return chain.proceed(builder.build());
    }
}
