/*
 * Queries train seat availability, the stops of one train and ticket prices with cookie-carrying
 * requests, and reports each result by posting an event on the shared bus; failures post the same
 * event type with null data. A seat search is a chain: query sends a log request and, whenever
 * that request succeeds, calls queryLocation, which calls itself again each time the server
 * answers with a different path in c_url. The id passed to query is carried unchanged into every
 * TrainQueryEvent, so subscribers can match results to overlapping searches. A flag in PublicData
 * can limit seat results to trains whose codes start with G, C or D.
 */
package com.melverex.professional.model.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.curl.CookieStringRequest;
import com.melverex.professional.config.PublicData;
import com.melverex.professional.core.BusProvider;
import com.melverex.professional.greendao.TrainStation;
import com.melverex.professional.model.ITrainQueryModel;
import com.melverex.professional.model.entities.TrainData;
import com.melverex.professional.model.entities.TrainItem;
import com.melverex.professional.model.entities.TrainNoItem;
import com.melverex.professional.model.event.QueryTicketPriceEvent;
import com.melverex.professional.model.event.TrainNoEvent;
import com.melverex.professional.model.event.TrainQueryEvent;
import com.melverex.professional.model.response.QueryTicketPriceResponse;
import com.melverex.professional.model.response.TrainNoResponse;
import com.melverex.professional.model.response.TrainQueryResponse;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.RequestManager;
import com.melverex.professional.utils.UrlParamUtils;

import java.util.ArrayList;
import java.util.List;

public class TrainQueryModel implements ITrainQueryModel {
    /**
     * Requests seats at the relative path c_url. A reply with status false and a non-null c_url
     * sends the same search again at that new path, and this repeats for as long as the server
     * keeps returning a c_url.
     */
    private void queryLocation(String c_url, final TrainStation fromStation, final TrainStation toStation, final String date, final int id) {
        UrlParamUtils params = new UrlParamUtils();
        // These parameters match the ones query sends, so the log request and the data request
        // describe the same search.
        params.appendParam("leftTicketDTO.train_date", date);
        params.appendParam("leftTicketDTO.from_station", fromStation.getStationCode());
        params.appendParam("leftTicketDTO.to_station", toStation.getStationCode());
        params.appendParam("purpose_codes", "ADULT");

        CookieStringRequest request = new CookieStringRequest("https://kyfw.12306.cn/otn/"+c_url+"?" + params.getQuery(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                VolleyLog.a("Response:%s",response);
                try {
                    TrainQueryResponse trainQueryResp = JSON.parseObject(response, new TypeReference<TrainQueryResponse>() {
                    });
                    if (trainQueryResp != null) {
                        if(trainQueryResp.isStatus()) {
                            // handleResponse also runs on the success path, before the data is
                            // read.
                            CommonUtils.handleResponse(trainQueryResp);
                            TrainData trainData = trainQueryResp.getData();
                            // Starts empty, so a successful status with no data or no list posts
                            // an empty list rather than null.
                            List<TrainItem> trainItems = new ArrayList<TrainItem>();
                            if (trainData != null) {
                                // The start date comes from PublicData's depart date formatted as
                                // yyyyMMdd, not from the date argument.
                                trainData.setStartDate(CommonUtils.formatDate(PublicData.getInstance().getDepartDate(), "yyyyMMdd"));
                                if (trainData.getList() != null) {
                                    trainItems = updateHighSpeedRail(trainData.getList());
                                }
                            }
                            BusProvider.getInstance().post(new TrainQueryEvent(trainItems, id));
                            return;
                        }else{
                            if(trainQueryResp.getC_url()  != null){
                                queryLocation(trainQueryResp.getC_url(), fromStation, toStation, date, id);
                                return;
                            }
                            CommonUtils.handleResponse(trainQueryResp);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    VolleyLog.c("Error: ", e.getMessage());
                }
                // Reached when parsing throws, the body parses to null, or the status is false
                // without a c_url.
                BusProvider.getInstance().post(new TrainQueryEvent(null, id));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.c("Error: ", error.getLocalizedMessage());
                CommonUtils.showNetworkError();
                BusProvider.getInstance().post(new TrainQueryEvent(null, id));
            }
        });
        RequestManager.getInstance().addRequest(request,this);
    }

    /**
     * 开启筛选时只保留车次以 G、C、D 开头的列车
     */
    private List<TrainItem> updateHighSpeedRail(List<TrainItem> trainItems) {
        // Null input returns null. With the flag off, or with an empty list, the same list object
        // is returned unchanged; otherwise a new list is built, e.g. [G101, K7, D3, ""] becomes
        // [G101, D3], and null or empty codes are dropped.
        if (trainItems == null) {
            trainItems = null;
        } else {
            if (PublicData.getInstance().isTicketFlag()) {
                if (trainItems != null && trainItems.size() != 0) {
                    List<TrainItem> resultTrainItems = new ArrayList<TrainItem>();
                    for (int i = 0; i < trainItems.size(); i++) {
                        TrainItem trainItem = trainItems.get(i);
                        char trainType;
                        String trainTypeStr;
                        String station_train_code = trainItem.getStation_train_code();
                        if (station_train_code != null && station_train_code.length() > 0) {
                            trainTypeStr = station_train_code.substring(0, 1);
                            trainType = trainTypeStr.charAt(0);
                            switch (trainType) {
                                case 'G':
                                case 'C':
                                case 'D':
                                    resultTrainItems.add(trainItem);
                                    break;
                            }
                        }
                    }
                    trainItems = resultTrainItems;
                }
            }
        }
        return trainItems;
    }

    @Override
    public void query(final TrainStation fromStation, final TrainStation toStation, final String date, final int id) {
        UrlParamUtils params = new UrlParamUtils();
        params.appendParam("leftTicketDTO.train_date", date);
        params.appendParam("leftTicketDTO.from_station", fromStation.getStationCode());
        params.appendParam("leftTicketDTO.to_station", toStation.getStationCode());
        params.appendParam("purpose_codes", "ADULT");

        // Calls the log endpoint first; its body is only logged, and a successful reply always
        // starts the data request at the leftTicket/query path.
        CookieStringRequest request = new CookieStringRequest("https://kyfw.12306.cn/otn/leftTicket/log?" + params.getQuery(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                VolleyLog.a("Response:%s",response);
                queryLocation("leftTicket/query",fromStation,toStation,date,id);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.c("Error: ", error.getMessage());
                CommonUtils.showNetworkError();
                // If the log request fails, the data request is never sent and subscribers get a
                // null result with the same id.
                BusProvider.getInstance().post(new TrainQueryEvent(null, id));
            }
        });
        RequestManager.getInstance().addRequest(request,this);
    }

    @Override
    public void queryByTrainNo(String train_no, TrainStation from_station, TrainStation to_station, String date) {
        UrlParamUtils params=new UrlParamUtils();
        params.appendParam("train_no", train_no);
        params.appendParam("from_station_telecode", from_station.getStationCode());
        params.appendParam("to_station_telecode", to_station.getStationCode());
        params.appendParam("depart_date", date);

        CookieStringRequest request = new CookieStringRequest("https://kyfw.12306.cn/otn/czxx/queryByTrainNo?" + params.getQuery(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                VolleyLog.a("Response:%s",response);
                if (response != null) {
                    try {
                        TrainNoResponse trainNoResp = JSON.parseObject(response, new TypeReference<TrainNoResponse>() {
                        });
                        // handleResponse runs before the null check, on whatever the parse
                        // returned.
                        CommonUtils.handleResponse(trainNoResp);

                        if (trainNoResp != null && trainNoResp.getData() != null) {
                            // The stops sit in a nested data field; a null inner list is posted
                            // as-is, so subscribers can see null on this path too.
                            List<TrainNoItem> trainNoItems = trainNoResp.getData().getData();
                            BusProvider.getInstance().post(new TrainNoEvent(trainNoItems));
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        VolleyLog.c("Error: ", e.getMessage());
                    }
                }
                // Reached for a null body, a parse exception or a response without data.
                BusProvider.getInstance().post(new TrainNoEvent(null));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.c("Error: ", error.getMessage());
                CommonUtils.showNetworkError();
                BusProvider.getInstance().post(new TrainNoEvent(null));
            }
        });
        RequestManager.getInstance().addRequest(request,this);
    }

    @Override
    public void queryTicketPrice(String train_no, String from_station_no, String to_station_no, String seat_types, String train_date) {
        UrlParamUtils params=new UrlParamUtils();
        params.appendParam("train_no", train_no);
        params.appendParam("from_station_no", from_station_no);
        params.appendParam("to_station_no", to_station_no);
        params.appendParam("seat_types", seat_types);
        params.appendParam("train_date", train_date);

        CookieStringRequest request = new CookieStringRequest("https://kyfw.12306.cn/otn/leftTicket/queryTicketPrice?" + params.getQuery(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                VolleyLog.a("Response:%s",response);
                if (response != null) {
                    try {
                        QueryTicketPriceResponse queryTicketPriceResp = JSON.parseObject(response, new TypeReference<QueryTicketPriceResponse>() {
                        });
                        // Non-null data is the only success condition, with no status check; a
                        // null parse result makes getData throw, and the catch then leads to the
                        // null event.
                        if(queryTicketPriceResp.getData() != null) {
                            BusProvider.getInstance().post(new QueryTicketPriceEvent(queryTicketPriceResp.getData()));
                            return;
                        }else{
                            // A response without data goes to handleResponse, and then the null
                            // event is posted below.
                            CommonUtils.handleResponse(queryTicketPriceResp);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        VolleyLog.c("Error: ", e.getMessage());
                    }
                }
                BusProvider.getInstance().post(new QueryTicketPriceEvent(null));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.c("Error: ", error.getMessage());
                CommonUtils.showNetworkError();
                BusProvider.getInstance().post(new QueryTicketPriceEvent(null));
            }
        });
        // Queued on RequestManager like the other requests in this class, with this model as the
        // second argument.
        RequestManager.getInstance().addRequest(request,this);
    }
}
