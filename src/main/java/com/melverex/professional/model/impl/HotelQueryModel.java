/*
 * Sends three hotel queries to the hotel API as Volley POST requests: sale prices for a rate plan,
 * details of one hotel, and a filtered hotel list. Each result is reported by building an event
 * object and handing it to BusProvider's c. Each method puts its business fields in a TreeMap that
 * getParams returns as the form body. The URL carries only the query string of an empty
 * NewUrlParamUtils signed with null. Calls return at once, and the outcome arrives later through
 * the listener: an event holding data on code 200 with non-null data, an event holding null on
 * other parsed or failed outcomes, and no event when the response string is null.
 */
package com.melverex.professional.model.impl;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.melverex.professional.core.BusProvider;
import com.melverex.professional.model.IHotelQueryModel;
import com.melverex.professional.model.entities.HotelInfo;
import com.melverex.professional.model.entities.HotelList;
import com.melverex.professional.model.entities.HotelPriceList;
import com.melverex.professional.model.event.HotelInfoEvent;
import com.melverex.professional.model.event.HotelListEvent;
import com.melverex.professional.model.event.HotelPricesEvent;
import com.melverex.professional.model.response.HotelInfoResponse;
import com.melverex.professional.model.response.HotelListResponse;
import com.melverex.professional.model.response.HotelPriceResponse;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.NewLyRequestManager;
import com.melverex.professional.utils.NewUrlParamUtils;

import java.util.Map;
import java.util.TreeMap;

/**
 * Describe: 酒店查询实现
 */

public class HotelQueryModel implements IHotelQueryModel {


    /**
     * Requests sale prices for one rate plan over a date range; the three arguments are put in the
     * form body without any check.
     */
    @Override
    public void getHotelPrice(String rate_plan_id,String start_date,String end_date) {
        // The anonymous getParams override below captures this TreeMap, so it must be fully filled
        // before the request is queued; a TreeMap iterates its entries in key-name order.
        Map<String,String> paramsFinal = new TreeMap<>();
        paramsFinal.put("rate_plan_id",rate_plan_id);
        paramsFinal.put("start_date",start_date);
        paramsFinal.put("end_date",end_date);

        NewUrlParamUtils params = NewUrlParamUtils.create();

        // sign receives null, so none of the body fields are given to it; the URL's query string
        // comes only from this otherwise empty params object.
        params.sign(null);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "http://api.hotel.ticketapp.example/index.php?r=client2/get_sale_price&" + params.toQueryString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // A null response string skips every branch, so no HotelPricesEvent is
                        // produced for it.
                        if (response != null) {
                            try {
                                HotelPriceResponse hotelPriceResponse = JSON.parseObject(response,new TypeReference<HotelPriceResponse>(){});
                                // Success needs both code 200 and non-null data. A non-200 code is
                                // not passed to CommonUtils.handleErrorResponse here, unlike
                                // queryHotelInfo, and control falls through to the null event.
                                if(hotelPriceResponse != null && 200 == hotelPriceResponse.getCode()){
                                    HotelPriceList hotelPriceList = hotelPriceResponse.getData();
                                    if(hotelPriceList != null){
                                        BusProvider.getInstance().c(new HotelPricesEvent(hotelPriceList));
                                        return;
                                    }
                                }

                            } catch (Exception e) {
                                // Parse or access failures are caught so the listener still
                                // reaches the null event below instead of leaving subscribers
                                // waiting.
                                e.printStackTrace();
                                VolleyLog.c("Error: ", e.getMessage());
                            }

                            // Reached for a non-200 code, null data, a null parse result or a
                            // caught exception; subscribers must read a null HotelPriceList as
                            // failure.
                            BusProvider.getInstance().c(new HotelPricesEvent(null));
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.c("Error: ", error.getMessage());
                // A transport failure shows the shared network-error notice and also produces the
                // null event, so callers get the same failure signal as for a bad payload.
                CommonUtils.showNetworkError();
                BusProvider.getInstance().c(new HotelPricesEvent(null));
            }
        }) {
            // Volley reads this map to encode the POST's form body, so returning the captured
            // TreeMap is how the rate plan id and dates reach the server.
            @Override
            protected Map<String, String> getParams() {
                return paramsFinal;
            }
        };

        // Queuing returns immediately; results come only through the listeners above. This model
        // instance is passed along with the request.
        NewLyRequestManager.getInstance().addRequest(stringRequest, this);

    }

    /**
     * Fetches the detail record of one hotel for a stay window, building and sending the request
     * the same way as getHotelPrice.
     */
    @Override
    public void queryHotelInfo(String hotel_id,String start_date, String end_date) {
        Map<String,String> paramsFinal = new TreeMap<>();
        paramsFinal.put("hotel_id",hotel_id);
        paramsFinal.put("start_date",start_date);
        paramsFinal.put("end_date",end_date);

        NewUrlParamUtils params = NewUrlParamUtils.create();

        params.sign(null);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "http://api.hotel.ticketapp.example/index.php?r=client2/get_hotel_info&" + params.toQueryString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            try {
                                HotelInfoResponse hotelInfoResponse = JSON.parseObject(response,new TypeReference<HotelInfoResponse>(){});
                                if(hotelInfoResponse != null){
                                    // A parsed response with a code other than 200, or with 200
                                    // but null data, is first given to
                                    // CommonUtils.handleErrorResponse and then still yields the
                                    // null event.
                                    if(hotelInfoResponse.getCode() == 200){
                                        HotelInfo hotelInfo = hotelInfoResponse.getData();
                                        if(hotelInfo != null){
                                            BusProvider.getInstance().c(new HotelInfoEvent(hotelInfo));
                                            return;
                                        }
                                    }
                                    CommonUtils.handleErrorResponse(hotelInfoResponse);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                VolleyLog.c("Error: ", e.getMessage());
                            }

                            // Reached after the error handler above, after a null parse result, or
                            // after a caught exception.
                            BusProvider.getInstance().c(new HotelInfoEvent(null));
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.c("Error: ", error.getMessage());
                CommonUtils.showNetworkError();
                BusProvider.getInstance().c(new HotelInfoEvent(null));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                return paramsFinal;
            }
        };

        NewLyRequestManager.getInstance().addRequest(stringRequest, this);
    }

    /**
     * Queries a page of hotels. start_date and end_date are always put in the body, even when null
     * or empty; each other filter is added only when it has text.
     */
    @Override
    public void queryHotelList(String start_date, String end_date, String city_code, String hotel_star, String price_range, String district_code, String business_district_code, String keyword, String page, String page_num, String longitude, String latitude, String order_by) {

        Map<String,String> paramsFinal = new TreeMap<>();
        paramsFinal.put("start_date",start_date);
        paramsFinal.put("end_date",end_date);
        // TextUtils.isEmpty is true for both null and "", so such a filter is left out of the body
        // rather than sent blank; e.g. keyword "" omits the key while keyword "inn" sends
        // keyword=inn.
        if(!TextUtils.isEmpty(city_code)){
            paramsFinal.put("city_code",city_code);
        }
        if(!TextUtils.isEmpty(hotel_star)){
            paramsFinal.put("hotel_star",hotel_star);
        }
        if(!TextUtils.isEmpty(price_range)){
            paramsFinal.put("price_range",price_range);
        }
        if(!TextUtils.isEmpty(district_code)){
            paramsFinal.put("district_code",district_code);
        }
        if(!TextUtils.isEmpty(business_district_code)){
            paramsFinal.put("business_district_code",business_district_code);
        }
        if(!TextUtils.isEmpty(keyword)){
            paramsFinal.put("keyword",keyword);
        }
        if(!TextUtils.isEmpty(page)){
            paramsFinal.put("page",page);
        }
        if(!TextUtils.isEmpty(page_num)){
            paramsFinal.put("page_num",page_num);
        }
        if(!TextUtils.isEmpty(longitude)){
            paramsFinal.put("longitude",longitude);
        }
        if(!TextUtils.isEmpty(latitude)){
            paramsFinal.put("latitude",latitude);
        }
        if(!TextUtils.isEmpty(order_by)){
            paramsFinal.put("order_by",order_by);
        }

        NewUrlParamUtils params = NewUrlParamUtils.create();

        // As in the other two queries, sign is given null, so the optional filters are carried
        // only in the form body.
        params.sign(null);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "http://api.hotel.ticketapp.example/index.php?r=client2/get_hotel_list&" + params.toQueryString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            try {
                                HotelListResponse hotelListResponse = JSON.parseObject(response,new TypeReference<HotelListResponse>(){});
                                // If parsing returns null, this getCode call throws a
                                // NullPointerException. The catch below turns it into the null
                                // HotelListEvent, the same result as a non-200 code.
                                if(hotelListResponse.getCode() == 200){
                                    HotelList hotelList = hotelListResponse.getData();
                                    if(hotelList != null){
                                        BusProvider.getInstance().c(new HotelListEvent(hotelList));
                                        return;
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                VolleyLog.c("Error: ", e.getMessage());
                            }

                            // Non-200 codes reach this line without any call to
                            // CommonUtils.handleErrorResponse.
                            BusProvider.getInstance().c(new HotelListEvent(null));
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.c("Error: ", error.getMessage());
                CommonUtils.showNetworkError();
                BusProvider.getInstance().c(new HotelListEvent(null));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // The map holds only the keys added above, so the body's size varies from two
                // entries up to all thirteen.
                return paramsFinal;
            }
        };

        NewLyRequestManager.getInstance().addRequest(stringRequest, this);
    }
}
