/*
 * Wraps one application-wide Volley queue. addRequest optionally tags a request, turns off
 * caching, sets browser-style headers and a cookie built by PublicData, logs the headers without
 * the cookie, then enqueues it. cancelAll drops requests by tag. getInstance creates the queue
 * once, using the application object.
 */
package com.melverex.professional.utils;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;
import com.melverex.professional.app.MainApplication;
import com.melverex.professional.config.PublicData;

import java.util.HashMap;
import java.util.Map;

public class RequestManager {

	private RequestQueue requestQueue;

	private static volatile RequestManager instance;
	private static Object lock = new Object();

	private RequestManager() {
		this.requestQueue = Volley.newRequestQueue(MainApplication.getInstance());
	}

	/**
	 * Double-checked locking: the volatile field lets the unlocked first read see a fully built
	 * instance, and the lock means only one thread runs the constructor.
	 */
	public static RequestManager getInstance() {
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					instance = new RequestManager();
				}
			}
		}
		return instance;
	}

	public void addRequest(Request<?> request) {
		addRequest(request, null);
	}

	/**
	 * A null tag leaves any tag already on the request untouched.
	 */
	public void addRequest(Request<?> request, Object tag) {
		if (tag != null) {
			request.setTag(tag);
		}

		// disable Volley's response cache.
		request.setShouldCache(false);

		// fake request header
		try {
			// The headers go into the map returned by getHeaders, so they only take effect when
			// the request returns a mutable map that it also sends. If that map is unmodifiable,
			// the first put throws UnsupportedOperationException, which is ignored, and the
			// request is still queued without these headers.
			request.getHeaders().put("User-Agent", "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/47.0.2526.106 Safari/537.36");
			request.getHeaders().put("Origin", "https://kyfw.12306.cn");
			request.getHeaders().put("Connection", "keep-alive");
			request.getHeaders().put("Accept-Language", "zh-CN,zh;q=0.8");
			request.getHeaders().put("Expect", "");

			// The Cookie header is set only when PublicData returns a non-null cookie string.
			String cookie = PublicData.getInstance().buildTrainCookie();
			if (cookie != null) {
				request.getHeaders().put("Cookie", cookie);
			}
		} catch (AuthFailureError e) {
			e.printStackTrace();
		} catch (UnsupportedOperationException e) {}

		VolleyLog.b("Adding request to queue: %s", request.getUrl());
		try {
			// the Cookie header carries the session, keep it out of the log
			Map<String, String> loggedHeaders = new HashMap<>(request.getHeaders());
			loggedHeaders.remove("Cookie");
			Log.e("request--header", JSONObject.toJSONString(loggedHeaders));
		} catch (AuthFailureError e) {
			e.printStackTrace();
		}
		requestQueue.add(request);
	}

	/**
	 * Does nothing for a null tag.
	 */
	public void cancelAll(Object tag) {
		if (tag != null && requestQueue != null) {
			requestQueue.cancelAll(tag);
		}
	}

}
