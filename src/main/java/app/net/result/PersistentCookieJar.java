/*
 * Persists each cookie under a key made of domain, path and name, with the URL it came from stored
 * next to it so the cookie can be parsed again later. Saving an expired cookie deletes its entry.
 * Loading walks every stored entry, drops the ones that no longer parse or have expired, and
 * returns those that match the request URL. Both methods are synchronized on the jar.
 */
package app.net.result;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps the cookies a server sets in the shared preferences of the given name, so that a session
 * outlives the process. Expired cookies are dropped when read.
 */
public class PersistentCookieJar implements CookieJar {

    public SharedPreferences preferences;

    public PersistentCookieJar(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Cookie cookie : cookies) {
            // Example: domain example.com, path "/" and name SID give the key "example.com/|SID",
            // so a new cookie with the same three parts replaces the old one.
            String key = cookie.domain() + cookie.path() + "|" + cookie.name();
            // An expiry already in the past is how a server deletes a cookie, so the stored copy
            // is removed.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                editor.remove(key);
            } else {
                // The origin URL is kept in front of the first '|' because Cookie.parse needs a
                // URL to resolve the cookie against.
                editor.putString(key, url + "|" + cookie);
            }
        }
        // apply writes asynchronously, so the caller doesn't wait on disk.
        editor.apply();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            // Every entry in these preferences is assumed to be a string written by
            // saveFromResponse.
            String value = (String) entry.getValue();
            int split = value.indexOf('|');
            HttpUrl origin = HttpUrl.parse(value.substring(0, split));
            // An origin that no longer parses leaves the cookie null, and the entry is deleted
            // below.
            Cookie cookie = origin == null ? null : Cookie.parse(origin, value.substring(split + 1));
            if (cookie == null || cookie.expiresAt() < System.currentTimeMillis()) {
                editor.remove(entry.getKey());
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        editor.apply();
        return result;
    }
}
