/*
 * Issues the app's remaining one-off requests as Volley requests: app update info, bulletin
 * information, recommended apps, user coupons, flight hot cities and routes, hotel filter options,
 * a WeChat open id and a hit counter. Every method builds a NewUrlParamUtils query string, calls
 * sign, queues a StringRequest through NewLyRequestManager and returns at once. Each listener
 * except setHitCount's parses the reply with fastjson and reports the outcome by building a typed
 * event and handing it to BusProvider's c. That event carries data on success and null on failure.
 * Only getCoupons sends a form body; the other methods put all their fields in the URL.
 */
package com.melverex.professional.model.impl;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.melverex.professional.config.PublicData;
import com.melverex.professional.core.BusProvider;
import com.melverex.professional.model.IOtherModel;
import com.melverex.professional.model.entities.User;
import com.melverex.professional.model.event.AllInformationEvent;
import com.melverex.professional.model.event.GetCouponsEvent;
import com.melverex.professional.model.event.GetFlightHotCityEvent;
import com.melverex.professional.model.event.GetFlightHotFlightEvent;
import com.melverex.professional.model.event.GetWxOpenIdEvent;
import com.melverex.professional.model.event.HotelSelectorsEvent;
import com.melverex.professional.model.event.RecommendEvent;
import com.melverex.professional.model.event.UpdateEvent;
import com.melverex.professional.model.response.AllInformationResponse;
import com.melverex.professional.model.response.GetCouponsResponse;
import com.melverex.professional.model.response.GetFlightHotCityResponse;
import com.melverex.professional.model.response.GetFlightHotFlightResponse;
import com.melverex.professional.model.response.GetHotelSelectorsResponse;
import com.melverex.professional.model.response.RecommendResponse;
import com.melverex.professional.model.response.UpdateInfoResponse;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.NewLyRequestManager;
import com.melverex.professional.utils.NewUrlParamUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Describe: 其他请求实现
 */

public class OtherModel implements IOtherModel {


    /**
     * Asks the admin API for the current app info. Every path of this listener produces exactly
     * one UpdateEvent, including a null response string.
     */
    @Override
    public void checkUpdate() {
        NewUrlParamUtils params = NewUrlParamUtils.create();

        params.sign(null);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "http://admin.ticketapp.example/index.php?r=api/getapp/get_app_info&" + params.toQueryString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            UpdateInfoResponse updateInfoResponse;
                            // A parse exception is mapped to null, so the single null check below
                            // covers both a failed parse and a null parse result.
                            try {
                                updateInfoResponse = JSON.parseObject(response, UpdateInfoResponse.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                                updateInfoResponse = null;
                            }
                            if (updateInfoResponse != null) {
                                // A non-200 code reaches CommonUtils.handleErrorResponse before
                                // the null event, so that handler only ever sees responses that
                                // parsed.
                                if (updateInfoResponse.getCode() == 200) {
                                    BusProvider.getInstance().c(new UpdateEvent(updateInfoResponse.getData()));
                                } else {
                                    CommonUtils.handleErrorResponse(updateInfoResponse);
                                    BusProvider.getInstance().c(new UpdateEvent(null));
                                }
                            } else {
                                BusProvider.getInstance().c(new UpdateEvent(null));
                            }
                        } else {
                            // Unlike the other listeners in this class, a null response string
                            // still produces an UpdateEvent, holding null.
                            BusProvider.getInstance().c(new UpdateEvent(null));
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.c("Error: ", error.getMessage());
                CommonUtils.showNetworkError();
                BusProvider.getInstance().c(new UpdateEvent(null));
            }
        });

        NewLyRequestManager.getInstance().addRequest(stringRequest, this);
    }

    /**
     * Fetches bulletin information with type fixed at "2". As a GET request, it has no form body.
     */
    @Override
    public void getAllInformation() {
        NewUrlParamUtils params = NewUrlParamUtils.create();
        // The put comes before sign and toQueryString so that type is already present when the
        // signature and query string are built.
        params.put("type", "2");
        params.sign(null);
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                "http://admin.ticketapp.example/index.php?r=api/bulletin/all_information&" + params.toQueryString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Here a null response string produces no event, unlike checkUpdate.
                        if (response != null) {
                            AllInformationResponse allInformationResponse;
                            try {
                                allInformationResponse = JSONObject.parseObject(response, AllInformationResponse.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                                allInformationResponse = null;
                            }
                            if (allInformationResponse != null) {
                                if (allInformationResponse.getCode() == 200) {
                                    BusProvider.getInstance().c(new AllInformationEvent(allInformationResponse.getData()));
                                } else {
                                    // Error codes go to CommonUtils.handleErrorResponse before
                                    // subscribers receive the null event.
                                    CommonUtils.handleErrorResponse(allInformationResponse);
                                    BusProvider.getInstance().c(new AllInformationEvent(null));
                                }
                            } else {
                                BusProvider.getInstance().c(new AllInformationEvent(null));
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.c("Error: ", error.getMessage());
                CommonUtils.showNetworkError();
                BusProvider.getInstance().c(new AllInformationEvent(null));
            }
        });

        NewLyRequestManager.getInstance().addRequest(stringRequest, this);
    }

    /**
     * Loads the recommended-app list, sending system_type "2" in the signed query string of a GET.
     */
    @Override
    public void getAppRecommond() {
        NewUrlParamUtils params = NewUrlParamUtils.create();

        params.put("system_type", "2");

        params.sign(null);
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                "http://admin.ticketapp.example/index.php?r=api/apply/get_apply&" + params.toQueryString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            try {
                                RecommendResponse recommendResponse = JSON.parseObject(response, RecommendResponse.class);
                                if (recommendResponse != null) {
                                    if (recommendResponse.getCode() == 200) {
                                        BusProvider.getInstance().c(new RecommendEvent(recommendResponse.getData()));
                                        return;
                                    } else if (recommendResponse.getCode() == 301) {
                                        BusProvider.getInstance().c(new RecommendEvent(null));
                                        return;
                                    } else {
                                        CommonUtils.handleErrorResponse(recommendResponse);
                                        BusProvider.getInstance().c(new RecommendEvent(null));
                                        return;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                VolleyLog.c("Error: ", e.getMessage());
                            }
                            // Only a null parse result or a caught exception reaches this line,
                            // since every parsed response returns inside the branches above.
                            BusProvider.getInstance().c(new RecommendEvent(null));
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.c("Error: ", error.getMessage());
                CommonUtils.showNetworkError();
                BusProvider.getInstance().c(new RecommendEvent(null));
            }
        });

        NewLyRequestManager.getInstance().addRequest(stringRequest, this);
    }

    /**
     * Requests the given user's coupons. userFrom must not be null, because getUser_id is read
     * before any request is built and a null would throw in the caller's thread.
     */
    @Override
    public void getCoupons(User userFrom, int couponStatus, int page, int pageNum, float orderTotal) {
        NewUrlParamUtils params = NewUrlParamUtils.create();
        Map<String, String> paramsFinal = new HashMap<>();
        paramsFinal.put("user_id", userFrom.getUser_id());
        // A negative couponStatus leaves type out, e.g. -1 sends no type while 0 sends type=0.
        if (couponStatus >= 0) {
            paramsFinal.put("type", couponStatus + "");
        }
        // With an order amount the page is not sent
        if (orderTotal > 0) {
            // Concatenation uses Java's float formatting, e.g. 120f becomes "120.0" and 99.5f
            // becomes "99.5". An orderTotal of 0 or below takes the page branch instead.
            paramsFinal.put("order_total_amount", orderTotal + "");
        } else {
            paramsFinal.put("page", page + "");
        }
        // page_num is always sent, whichever branch above ran.
        paramsFinal.put("page_num", pageNum + "");
        // Only this method passes its body fields to sign. The same HashMap is returned by
        // getParams below as the POST body, so any field added after this line would be sent but
        // not given to sign.
        params.sign(paramsFinal);

        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "http://user.ticketapp.example/index.php?r=interface/get_user_coupon&" + params.toQueryString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            try {
                                GetCouponsResponse getCouponsResponse = JSON.parseObject(response, GetCouponsResponse.class);
                                if (getCouponsResponse != null) {
                                    // Any non-200 code goes to CommonUtils.handleErrorResponse and
                                    // returns with a null GetCouponsEvent.
                                    if (getCouponsResponse.getCode() == 200) {
                                        BusProvider.getInstance().c(new GetCouponsEvent(getCouponsResponse.getData()));
                                        return;
                                    } else {
                                        CommonUtils.handleErrorResponse(getCouponsResponse);
                                        BusProvider.getInstance().c(new GetCouponsEvent(null));
                                        return;

                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                VolleyLog.c("Error: ", e.getMessage());
                            }
                            // Reached only when parsing returns null or throws.
                            BusProvider.getInstance().c(new GetCouponsEvent(null));
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.c("Error: ", error.getMessage());
                CommonUtils.showNetworkError();
                BusProvider.getInstance().c(new GetCouponsEvent(null));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley encodes this HashMap as the form body. Its key order is not defined,
                // unlike the TreeMaps used for the hotel queries.
                return paramsFinal;
            }
        };

        NewLyRequestManager.getInstance().addRequest(stringRequest, this);
    }

    /**
     * Fetches hot flight routes for one city code, which is sent in the URL of a GET; a null or
     * empty code is put as given.
     */
    @Override
    public void getHotCityFlight(String cityCode) {
        NewUrlParamUtils params = NewUrlParamUtils.create();

        params.put("city_code", cityCode);

        params.sign(null);
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                "http://api.flight.ticketapp.example/index.php?r=flightquery/get_hot_city_flight&" + params.toQueryString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            try {
                                GetFlightHotFlightResponse getFlightHotFlightResponse = JSON.parseObject(response, GetFlightHotFlightResponse.class);
                                if (getFlightHotFlightResponse != null) {
                                    if (200 == getFlightHotFlightResponse.getCode()) {
                                        // getData() is dereferenced directly. If the data object
                                        // is null, the NullPointerException goes to the catch
                                        // below and ends in a null event.
                                        BusProvider.getInstance().c(new GetFlightHotFlightEvent(getFlightHotFlightResponse.getData().getList()));
                                        return;
                                    } else {
                                        CommonUtils.handleErrorResponse(getFlightHotFlightResponse);
                                        BusProvider.getInstance().c(new GetFlightHotFlightEvent(null));
                                        return;
                                    }
                                }
                            } catch (Exception e) {
                                // This catch shows the network-error notice instead of printing
                                // the stack trace, so to the user a malformed payload looks the
                                // same as a network failure.
                                VolleyLog.c("Error: ", e.getMessage());
                                CommonUtils.showNetworkError();
                            }
                            BusProvider.getInstance().c(new GetFlightHotFlightEvent(null));
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.c("Error: ", error.getMessage());
                CommonUtils.showNetworkError();
                BusProvider.getInstance().c(new GetFlightHotFlightEvent(null));
            }
        });

        NewLyRequestManager.getInstance().addRequest(stringRequest, this);
    }

    /**
     * Fetches the list of flight hot cities; it adds no fields of its own before sign.
     */
    @Override
    public void getHotCityList() {
        NewUrlParamUtils params = NewUrlParamUtils.create();

        params.sign(null);
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                "http://api.flight.ticketapp.example/index.php?r=flightquery/get_hot_city_list&" + params.toQueryString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            try {
                                GetFlightHotCityResponse getFlightHotCityResponse = JSON.parseObject(response, GetFlightHotCityResponse.class);
                                if (getFlightHotCityResponse != null) {
                                    if (200 == getFlightHotCityResponse.getCode()) {
                                        // As in getHotCityFlight, a null data object throws here,
                                        // is caught, and becomes the null event below.
                                        BusProvider.getInstance().c(new GetFlightHotCityEvent(getFlightHotCityResponse.getData().getList()));
                                        return;
                                    } else {
                                        CommonUtils.handleErrorResponse(getFlightHotCityResponse);
                                        BusProvider.getInstance().c(new GetFlightHotCityEvent(null));
                                        return;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                VolleyLog.c("Error: ", e.getMessage());
                            }
                            BusProvider.getInstance().c(new GetFlightHotCityEvent(null));
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.c("Error: ", error.getMessage());
                CommonUtils.showNetworkError();
                BusProvider.getInstance().c(new GetFlightHotCityEvent(null));
            }
        });

        NewLyRequestManager.getInstance().addRequest(stringRequest, this);
    }

    /**
     * Loads the hotel filter options. It is a POST, but getParams is not overridden, so no form
     * body is sent.
     */
    @Override
    public void getHotelSelectors() {
        NewUrlParamUtils params = NewUrlParamUtils.create();

        params.sign(null);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "http://api.hotel.ticketapp.example/index.php?r=client2/get_hotel_selectors&" + params.toQueryString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            try {
                                GetHotelSelectorsResponse getHotelSelectorsResponse = JSON.parseObject(response, GetHotelSelectorsResponse.class);
                                if (getHotelSelectorsResponse != null) {
                                    if (getHotelSelectorsResponse.getCode() == 200) {
                                        BusProvider.getInstance().c(new HotelSelectorsEvent(getHotelSelectorsResponse.getData()));
                                        return;
                                    } else {
                                        // A non-200 code goes to CommonUtils.handleErrorResponse
                                        // and then returns with a null HotelSelectorsEvent.
                                        CommonUtils.handleErrorResponse(getHotelSelectorsResponse);
                                        BusProvider.getInstance().c(new HotelSelectorsEvent(null));
                                        return;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                VolleyLog.c("Error: ", e.getMessage());
                            }
                            BusProvider.getInstance().c(new HotelSelectorsEvent(null));
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.c("Error: ", error.getMessage());
                CommonUtils.showNetworkError();
                BusProvider.getInstance().c(new HotelSelectorsEvent(null));
            }
        });

        NewLyRequestManager.getInstance().addRequest(stringRequest, this);
    }

    /**
     * Exchanges a WeChat authorization code for an open id through WeChat's OAuth token endpoint.
     * The appid and secret values are read from PublicData's getNoticeTitle and getNoticeUrl.
     */
    @Override
    public void getWxOpenId(String code) {
        NewUrlParamUtils params = NewUrlParamUtils.create();
        params.put("appid", PublicData.getInstance().getNoticeTitle());
        params.put("secret", PublicData.getInstance().getNoticeUrl());
        params.put("code", code);
        // authorization_code is the OAuth 2.0 grant type for exchanging an authorization code.
        params.put("grant_type", "authorization_code");
        params.sign(null);
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                "https://api.weixin.qq.com/sns/oauth2/access_token?" + params.toQueryString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            String openId;
                            try {
                                // Only the openid field is read and the rest of the reply is
                                // ignored. Any exception while parsing or reading leaves openId
                                // null.
                                JSONObject jsonObject = JSONObject.parseObject(response);
                                openId = jsonObject.getString("openid");
                            } catch (Exception e) {
                                e.printStackTrace();
                                openId = null;
                            }
                            // A missing or empty openid falls through to the null event, so
                            // subscribers cannot tell a rejected code from a malformed reply.
                            if (!TextUtils.isEmpty(openId)) {
                                BusProvider.getInstance().c(new GetWxOpenIdEvent(openId));
                                return;
                            }
                            BusProvider.getInstance().c(new GetWxOpenIdEvent(null));
                        } else {
                            // A null response string also yields a null GetWxOpenIdEvent, so every
                            // path produces one event.
                            BusProvider.getInstance().c(new GetWxOpenIdEvent(null));
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.c("Error: ", error.getMessage());
                CommonUtils.showNetworkError();
                BusProvider.getInstance().c(new GetWxOpenIdEvent(null));
            }
        });

        NewLyRequestManager.getInstance().addRequest(stringRequest, this);
    }

    /**
     * Reports one hit for the item with this id and ignores the reply. No event is produced on
     * success or failure, so callers get no completion signal.
     */
    @Override
    public void setHitCount(int id) {
        NewUrlParamUtils params = NewUrlParamUtils.create();
        params.put("id", id + "");
        params.sign(null);

        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "http://admin.ticketapp.example/index.php?r=api/apply/hit_count&" + params.toQueryString(),
                new Response.Listener<String>() {
                    // The body of a successful reply is discarded without being parsed.
                    @Override
                    public void onResponse(String response) {

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.c("Error: ", error.getMessage());
                // A failed hit still shows the network-error notice, although nothing else reacts
                // to the failure.
                CommonUtils.showNetworkError();
            }
        });

        NewLyRequestManager.getInstance().addRequest(stringRequest, this);
    }
}
