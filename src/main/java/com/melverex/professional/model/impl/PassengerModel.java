/*
 * Sends passenger add, delete, edit and list requests to one of two back ends, chosen by the
 * channel argument, and reports each outcome by posting an event on the BusProvider bus instead of
 * returning it. Channel 1 builds a CookieStringRequest to a fixed endpoint, fills its form fields
 * inside getParams, and parses a typed reply whose getData payload becomes the event. Any other
 * channel needs a logged-in user; it signs a sorted parameter map with NewUrlParamUtils, appends
 * the result to the URL, and sends the same map as the POST body. Add, delete and edit all work on
 * PublicData's current passenger, so that must be set before calling them. The failure paths post
 * the matching event with a null payload, so subscribers read null as failure.
 */
package com.melverex.professional.model.impl;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.curl.CookieStringRequest;
import com.android.volley.toolbox.StringRequest;
import com.melverex.professional.app.NewLyBaseResponse;
import com.melverex.professional.config.PublicData;
import com.melverex.professional.core.BusProvider;
import com.melverex.professional.greendao.Passenger;
import com.melverex.professional.model.IPassengerModel;
import com.melverex.professional.model.entities.AddPassenger;
import com.melverex.professional.model.entities.DeletePassenger;
import com.melverex.professional.model.entities.EditPassenger;
import com.melverex.professional.model.entities.GetLyPassengers;
import com.melverex.professional.model.entities.GetPassengers;
import com.melverex.professional.model.event.AddPassengerEvent;
import com.melverex.professional.model.event.DeletePassengerEvent;
import com.melverex.professional.model.event.EditPassengerEvent;
import com.melverex.professional.model.event.GetPassengersEvent;
import com.melverex.professional.model.response.AddPassengerResponse;
import com.melverex.professional.model.response.DeletePassengerResponse;
import com.melverex.professional.model.response.EditPassengerResponse;
import com.melverex.professional.model.response.GetLyPassengersResponse;
import com.melverex.professional.model.response.GetPassengersResponse;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.NewLyRequestManager;
import com.melverex.professional.utils.NewUrlParamUtils;
import com.melverex.professional.utils.RequestManager;

import java.util.Map;
import java.util.TreeMap;

/**
 * The class has no fields and reads only the PublicData, BusProvider and request manager
 * singletons. Each method queues a request and returns, and the result arrives later as a posted
 * event, so callers must subscribe before they call.
 */
public class PassengerModel implements IPassengerModel {

    /**
     * Registers the current passenger with the chosen back end. On success the event carries an
     * AddPassenger: on the signed path it is built locally with flag true, and on channel 1 it is
     * parsed from the reply. Otherwise the event carries null.
     */
    @Override
    public void addPassenger(final int channel) {
        // The listeners and getParams capture this reference, not a copy. The fields sent on
        // channel 1 are therefore whatever this object holds when getParams runs.
        final Passenger passenger = PublicData.getInstance().getCurrentPassenger();
        // With no current passenger there is nothing to add. The user gets a login toast, and a
        // null event is posted so waiting subscribers still receive an answer.
        if (passenger == null) {
            CommonUtils.showToast("请您先登录");
            BusProvider.getInstance().post(new AddPassengerEvent(null));
            return;
        }
        // Every channel value other than 1 takes the signed branch; for example, 0 and 2 both end
        // up here.
        if (channel != 1) {
            // This path needs the logged-in user's id. Without a user it posts null and shows no
            // toast, unlike the missing-passenger case above.
            if (PublicData.getInstance().getUser() == null) {
                BusProvider.getInstance().post(new AddPassengerEvent(null));
                return;
            }
            // TreeMap keeps its keys sorted, so this map iterates as certificates_number,
            // certificates_type, link_phone, passenger, user_id, whatever order the puts are
            // written in.
            final Map<String, String> params = new TreeMap<>();
            params.put("user_id", PublicData.getInstance().getUser().getUser_id());
            // CommonUtils.toCertificatesType converts the passenger's id type code into the
            // certificates_type value sent to this interface.
            params.put("certificates_type", CommonUtils.toCertificatesType(passenger.getPassenger_id_type_code()));
            params.put("passenger", passenger.getPassenger_name());
            // link_phone is always the fixed string "0"; it is not read from the passenger.
            params.put("link_phone", "0");
            params.put("certificates_number", passenger.getPassenger_id_no());

            // sign receives the map only after every field is put, and toQueryString is read from
            // the same instance afterwards. New fields therefore belong above this call.
            NewUrlParamUtils mUrlParamUtils = NewUrlParamUtils.create();
            mUrlParamUtils.sign(params);

            // The signed query string is appended after the route parameter. getParams below also
            // returns the raw map as the POST form body.
            String url = "https://user.railbooking.example/index.php?r=interface/create_link_man&"
                    + mUrlParamUtils.toQueryString();

            // 1 is a POST request
            StringRequest stringRequest = new StringRequest(1, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            NewLyBaseResponse data;
                            try {
                                // If fastjson cannot parse the reply it throws. The catch turns
                                // that into a null event so the exception does not escape the
                                // listener.
                                data = JSON.parseObject(response, NewLyBaseResponse.class);
                            } catch (Exception e) {
                                BusProvider.getInstance().post(new AddPassengerEvent(null));
                                return;
                            }
                            // A null result from parseObject gets the same treatment as a parse
                            // failure: a null event and an early return.
                            if (data == null) {
                                BusProvider.getInstance().post(new AddPassengerEvent(null));
                                return;
                            }
                            // Only code 200 counts as success. The reply carries no passenger
                            // object on this path, so a new AddPassenger with flag true serves as
                            // the success payload.
                            if (200 == data.getCode()) {
                                AddPassenger event = new AddPassenger();
                                event.setFlag(true);
                                BusProvider.getInstance().post(new AddPassengerEvent(event));
                            } else {
                                // For any other code, showLyResponseMessage shows the server's
                                // message before the null event is posted.
                                CommonUtils.showLyResponseMessage(data);
                                BusProvider.getInstance().post(new AddPassengerEvent(null));
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Every network or HTTP failure lands here: it is logged, a generic network
                    // toast is shown, and a null event is posted.
                    VolleyLog.c("Error: ", error.getMessage());
                    CommonUtils.showNetworkError();
                    BusProvider.getInstance().post(new AddPassengerEvent(null));
                }
            }) {
                // Returns the same map that was signed, so the form body and the signed query
                // string hold the same fields.
                @Override
                protected Map<String, String> getParams() {
                    return params;
                }
            };
            // The request is queued on the manager used for the signed interface, with this model
            // passed as the second argument.
            NewLyRequestManager.getInstance().addRequest(stringRequest, this);
        } else {
            // Channel 1 checks no login and uses a fixed endpoint; it needs only the current
            // passenger.
            CookieStringRequest stringRequest = new CookieStringRequest("https://kyfw.12306.cn/otn/passengers/add",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // The raw reply is logged before parsing, so a reply that later fails
                            // to parse can still be inspected in the log.
                            VolleyLog.a("Response:%s", response);
                            try {
                                if (response != null) {
                                    AddPassengerResponse addPassengerResponse =
                                            JSON.parseObject(response, new TypeReference<AddPassengerResponse>() {
                                            });
                                    if (addPassengerResponse != null) {
                                        // checkResponse runs inside the try, so any exception it
                                        // throws is caught below and ends in the null event. A
                                        // null getData also falls through to that event.
                                        CommonUtils.checkResponse(addPassengerResponse);
                                        AddPassenger addPassenger = addPassengerResponse.getData();
                                        if (addPassenger != null) {
                                            BusProvider.getInstance().post(new AddPassengerEvent(addPassenger));
                                            return;
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                VolleyLog.c("Error: ", e.getMessage());
                            }
                            // Reached by every channel-1 outcome that did not return above: a null
                            // body, a parse failure, a null response object or null data.
                            BusProvider.getInstance().post(new AddPassengerEvent(null));
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    VolleyLog.c("Error: ", error.getMessage());
                    CommonUtils.showNetworkError();
                    BusProvider.getInstance().post(new AddPassengerEvent(null));
                }
            }) {
                // Channel 1 builds its form here instead of signing a map in advance, so nothing
                // is put in the URL.
                @Override
                protected Map<String, String> getParams() {
                    // The map is built fresh on each call and reads the current passenger and
                    // PublicData at that moment.
                    Map<String, String> params = new TreeMap<>();
                    params.put("passenger_name", encodeParam(passenger.getPassenger_name()));
                    params.put("sex_code", encodeParam(passenger.getSex_code()));
                    // Fields with no source are sent as empty strings rather than left out.
                    params.put("_birthDate", "");
                    params.put("country_code", encodeParam(passenger.getCountry_code()));
                    params.put("passenger_id_type_code", encodeParam(passenger.getPassenger_id_type_code()));
                    // Unlike the fields around it, the id number is put without going through
                    // encodeParam.
                    params.put("passenger_id_no", passenger.getPassenger_id_no());
                    params.put("mobile_no", "");
                    params.put("phone_no", "");
                    params.put("email", "");
                    params.put("address", "");
                    params.put("postalcode", "");
                    params.put("passenger_type", encodeParam(passenger.getPassenger_type()));
                    // The student fields hold the same fixed values for every passenger type. Only
                    // enter_year changes, and it comes from PublicData.
                    params.put("studentInfoDTO.province_code", "11");
                    params.put("studentInfoDTO.school_code", "");
                    // school_name is a fixed literal, passed through encodeParam like the name
                    // fields.
                    params.put("studentInfoDTO.school_name", encodeParam("简码/汉字"));
                    params.put("studentInfoDTO.department", "");
                    params.put("studentInfoDTO.school_class", "");
                    params.put("studentInfoDTO.student_no", "");
                    params.put("studentInfoDTO.school_system", "1");
                    // Appending "" turns whatever getDepartYear returns into its string form.
                    params.put("studentInfoDTO.enter_year", PublicData.getInstance().getDepartYear() + "");
                    params.put("studentInfoDTO.preference_card_no", "");
                    params.put("studentInfoDTO.preference_from_station_name", "");
                    params.put("studentInfoDTO.preference_from_station_code", "");
                    params.put("studentInfoDTO.preference_to_station_name", "");
                    params.put("studentInfoDTO.preference_to_station_code", "");
                    return params;
                }
            };
            // Channel-1 requests go through RequestManager, not the manager used by the signed
            // path.
            RequestManager.getInstance().addRequest(stringRequest, this);
        }
    }

    /**
     * Removes the current passenger. The signed path identifies the contact only by the
     * passenger's code, while channel 1 sends the name, id type and id number.
     */
    @Override
    public void deletePassenger(final int channel) {
        final Passenger passenger = PublicData.getInstance().getCurrentPassenger();
        // With no current passenger there is nothing to delete, so a null event is posted without
        // a toast.
        if (passenger == null) {
            BusProvider.getInstance().post(new DeletePassengerEvent(null));
            return;
        }
        if (channel != 1) {
            if (PublicData.getInstance().getUser() == null) {
                BusProvider.getInstance().post(new DeletePassengerEvent(null));
                return;
            }
            final Map<String, String> params = new TreeMap<>();
            // The only signed field is id, taken from getCode. TreeMap accepts a null value, so a
            // null code is put into the map unchanged.
            params.put("id", passenger.getCode());

            NewUrlParamUtils mUrlParamUtils = NewUrlParamUtils.create();
            mUrlParamUtils.sign(params);

            // Same URL pattern as addPassenger but with the delete route; the query string again
            // comes from the signed map.
            String url = "https://user.railbooking.example/index.php?r=interface/delete_link_man&"
                    + mUrlParamUtils.toQueryString();

            // 1 is a POST request
            StringRequest stringRequest = new StringRequest(1, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // Unlike addPassenger, this listener checks for a null body first, and
                            // that case also posts a null event.
                            if (response != null) {
                                NewLyBaseResponse data;
                                try {
                                    data = JSON.parseObject(response, NewLyBaseResponse.class);
                                } catch (Exception e) {
                                    BusProvider.getInstance().post(new DeletePassengerEvent(null));
                                    return;
                                }
                                // Success needs both a parsed object and code 200. A null parse
                                // result goes to the else branch, so showLyResponseMessage is
                                // handed null in that case.
                                if (data != null && 200 == data.getCode()) {
                                    DeletePassenger event = new DeletePassenger();
                                    event.setFlag(true);
                                    BusProvider.getInstance().post(new DeletePassengerEvent(event));
                                } else {
                                    CommonUtils.showLyResponseMessage(data);
                                    BusProvider.getInstance().post(new DeletePassengerEvent(null));
                                }
                            } else {
                                BusProvider.getInstance().post(new DeletePassengerEvent(null));
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    VolleyLog.c("Error: ", error.getMessage());
                    CommonUtils.showNetworkError();
                    BusProvider.getInstance().post(new DeletePassengerEvent(null));
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    return params;
                }
            };
            NewLyRequestManager.getInstance().addRequest(stringRequest, this);
        } else {
            // Channel 1 posts the identifying fields to the fixed delete endpoint. On success, the
            // reply's getData payload becomes the event.
            CookieStringRequest stringRequest = new CookieStringRequest("https://kyfw.12306.cn/otn/passengers/delete",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            VolleyLog.a("Response:%s", response);
                            try {
                                if (response != null) {
                                    DeletePassengerResponse deletePassengerResponse =
                                            JSON.parseObject(response, new TypeReference<DeletePassengerResponse>() {
                                            });
                                    if (deletePassengerResponse != null) {
                                        // As in addPassenger, checkResponse and getData decide
                                        // between posting the parsed payload and falling through
                                        // to the null event at the end.
                                        CommonUtils.checkResponse(deletePassengerResponse);
                                        DeletePassenger deletePassenger = deletePassengerResponse.getData();
                                        if (deletePassenger != null) {
                                            BusProvider.getInstance().post(new DeletePassengerEvent(deletePassenger));
                                            return;
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                VolleyLog.c("Error: ", e.getMessage());
                            }
                            // Fallback for every channel-1 delete outcome that did not return
                            // early.
                            BusProvider.getInstance().post(new DeletePassengerEvent(null));
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    VolleyLog.c("Error: ", error.getMessage());
                    CommonUtils.showNetworkError();
                    BusProvider.getInstance().post(new DeletePassengerEvent(null));
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new TreeMap<>();
                    params.put("passenger_name", encodeParam(passenger.getPassenger_name()));
                    // The id type and number are sent without encoding, while the name goes
                    // through encodeParam.
                    params.put("passenger_id_type_code", passenger.getPassenger_id_type_code());
                    params.put("passenger_id_no", passenger.getPassenger_id_no());
                    // isUserSelf is always sent as an empty value.
                    params.put("isUserSelf", "");
                    return params;
                }
            };
            RequestManager.getInstance().addRequest(stringRequest, this);
        }
    }

    /**
     * Replaces the details of the current passenger. The current passenger supplies the identity
     * (its code on the signed path, the old_ fields on channel 1), and newPassenger supplies the
     * new name, id type and id number.
     */
    @Override
    public void editPassenger(final Passenger newPassenger, final String oldPassengerName,
                              final int channel) {
        // The current passenger is the record being edited, and newPassenger is read only for the
        // new values. Both are dereferenced without a null check on the paths that use them.
        final Passenger passenger = PublicData.getInstance().getCurrentPassenger();
        if (passenger == null) {
            BusProvider.getInstance().post(new EditPassengerEvent(null));
            return;
        }
        if (channel != 1) {
            if (PublicData.getInstance().getUser() == null) {
                BusProvider.getInstance().post(new EditPassengerEvent(null));
                return;
            }
            final Map<String, String> params = new TreeMap<>();
            // id comes from the current passenger and user_id from the logged-in user. The other
            // three fields describe the new values.
            params.put("id", passenger.getCode());
            params.put("user_id", PublicData.getInstance().getUser().getUser_id());
            // certificates_type is converted from the new id type code the same way addPassenger
            // converts it.
            params.put("certificates_type", CommonUtils.toCertificatesType(newPassenger.getPassenger_id_type_code()));
            params.put("passenger", newPassenger.getPassenger_name());
            params.put("certificates_number", newPassenger.getPassenger_id_no());

            NewUrlParamUtils mUrlParamUtils = NewUrlParamUtils.create();
            mUrlParamUtils.sign(params);

            // Same URL pattern again, with the update route; the signed map's query string is
            // appended.
            String url = "https://user.railbooking.example/index.php?r=interface/update_link_man&"
                    + mUrlParamUtils.toQueryString();

            // 1 is a POST request
            StringRequest stringRequest = new StringRequest(1, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            if (response != null) {
                                NewLyBaseResponse data;
                                try {
                                    data = JSON.parseObject(response, NewLyBaseResponse.class);
                                } catch (Exception e) {
                                    BusProvider.getInstance().post(new EditPassengerEvent(null));
                                    return;
                                }
                                // Same success rule as deletePassenger: a parsed object with code
                                // 200. Anything else shows the message and posts a null event.
                                if (data != null && 200 == data.getCode()) {
                                    EditPassenger event = new EditPassenger();
                                    event.setFlag(true);
                                    BusProvider.getInstance().post(new EditPassengerEvent(event));
                                } else {
                                    CommonUtils.showLyResponseMessage(data);
                                    BusProvider.getInstance().post(new EditPassengerEvent(null));
                                }
                            } else {
                                BusProvider.getInstance().post(new EditPassengerEvent(null));
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    VolleyLog.c("Error: ", error.getMessage());
                    CommonUtils.showNetworkError();
                    BusProvider.getInstance().post(new EditPassengerEvent(null));
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    return params;
                }
            };
            NewLyRequestManager.getInstance().addRequest(stringRequest, this);
        } else {
            // Channel 1 sends new and old values side by side. passenger_name,
            // passenger_id_type_code and passenger_id_no come from newPassenger; their old_
            // counterparts and all other fields come from the current passenger.
            CookieStringRequest stringRequest = new CookieStringRequest("https://kyfw.12306.cn/otn/passengers/edit",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            VolleyLog.a("Response:%s", response);
                            try {
                                if (response != null) {
                                    EditPassengerResponse editPassengerResponse =
                                            JSON.parseObject(response, new TypeReference<EditPassengerResponse>() {
                                            });
                                    if (editPassengerResponse != null) {
                                        CommonUtils.checkResponse(editPassengerResponse);
                                        // The variable holds the parsed EditPassenger, and a
                                        // non-null one is posted as the success event.
                                        EditPassenger addPassenger = editPassengerResponse.getData();
                                        if (addPassenger != null) {
                                            BusProvider.getInstance().post(new EditPassengerEvent(addPassenger));
                                            return;
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                VolleyLog.c("Error: ", e.getMessage());
                            }
                            BusProvider.getInstance().post(new EditPassengerEvent(null));
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    VolleyLog.c("Error: ", error.getMessage());
                    CommonUtils.showNetworkError();
                    BusProvider.getInstance().post(new EditPassengerEvent(null));
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new TreeMap<>();
                    params.put("passenger_name", encodeParam(newPassenger.getPassenger_name()));
                    // The old_ fields always come from the current passenger. For example,
                    // renaming A to B sends passenger_name=B and old_passenger_name=A.
                    params.put("old_passenger_name", encodeParam(passenger.getPassenger_name()));
                    params.put("sex_code", encodeParam(passenger.getSex_code()));
                    params.put("_birthDate", "");
                    params.put("country_code", encodeParam(passenger.getCountry_code()));
                    params.put("passenger_id_type_code",
                            encodeParam(newPassenger.getPassenger_id_type_code()));
                    params.put("old_passenger_id_type_code",
                            encodeParam(passenger.getPassenger_id_type_code()));
                    params.put("passenger_id_no", encodeParam(newPassenger.getPassenger_id_no()));
                    params.put("old_passenger_id_no", encodeParam(passenger.getPassenger_id_no()));
                    // The contact fields are copied from the current passenger here, whereas
                    // addPassenger sends them empty.
                    params.put("mobile_no", encodeParam(passenger.getMobile_no()));
                    params.put("phone_no", encodeParam(passenger.getPhone_no()));
                    params.put("email", encodeParam(passenger.getEmail()));
                    params.put("address", encodeParam(passenger.getAddress()));
                    params.put("postalcode", encodeParam(passenger.getPostalcode()));
                    params.put("passenger_type", encodeParam(passenger.getPassenger_type()));
                    params.put("studentInfoDTO.province_code", "11");
                    params.put("studentInfoDTO.school_code", "");
                    params.put("studentInfoDTO.school_name", "简码/汉字");
                    params.put("studentInfoDTO.department", "");
                    params.put("studentInfoDTO.school_class", "");
                    params.put("studentInfoDTO.student_no", "");
                    params.put("studentInfoDTO.school_system", "1");
                    params.put("studentInfoDTO.enter_year", PublicData.getInstance().getDepartYear() +
                            "");
                    params.put("studentInfoDTO.preference_card_no", "");
                    params.put("studentInfoDTO.preference_from_station_name", "");
                    params.put("studentInfoDTO.preference_from_station_code", "");
                    params.put("studentInfoDTO.preference_to_station_name", "");
                    params.put("studentInfoDTO.preference_to_station_code", "");
                    return params;
                }
            };
            // Queued on RequestManager like the other channel-1 requests.
            RequestManager.getInstance().addRequest(stringRequest, this);
        }
    }

    /**
     * 获取联系人列表
     */
    @Override
    public void getPassengers(final int channel) {
        // Unlike the other three methods, this one needs no current passenger. The signed path
        // needs only the logged-in user's id, and channel 1 needs only the token from PublicData.
        if (channel != 1) {
            if (PublicData.getInstance().getUser() == null) {
                CommonUtils.showToast("请您先登录");
                BusProvider.getInstance().post(new GetPassengersEvent(null));
                return;
            }
            String userId = PublicData.getInstance().getUser().getUser_id();
            // A null or empty user id stops the method with a null event before anything is
            // signed.
            if (TextUtils.isEmpty(userId)) {
                BusProvider.getInstance().post(new GetPassengersEvent(null));
                return;
            }
            final Map<String, String> params = new TreeMap<>();
            // user_id is the only signed field.
            params.put("user_id", userId);

            NewUrlParamUtils mUrlParamUtils = NewUrlParamUtils.create();
            mUrlParamUtils.sign(params);

            // The list route uses the same signed-query URL pattern as the other signed requests.
            String url = "https://user.railbooking.example/index.php?r=interface/get_link_man_list&"
                    + mUrlParamUtils.toQueryString();

            // 1 is a POST request
            StringRequest stringRequest = new StringRequest(1, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            if (response != null) {
                                GetLyPassengersResponse data;
                                try {
                                    // The reply is parsed into GetLyPassengersResponse, and its
                                    // getData holds the list.
                                    data = JSON.parseObject(response, GetLyPassengersResponse.class);
                                } catch (Exception e) {
                                    BusProvider.getInstance().post(new GetPassengersEvent(null));
                                    return;
                                }
                                // The list is rewrapped with setNormal_passengers into a
                                // GetPassengers, so subscribers receive the same payload type from
                                // both channels.
                                if (data != null && data.getData() != null) {
                                    GetLyPassengers passengers = data.getData();
                                    GetPassengers event = new GetPassengers();
                                    event.setNormal_passengers(passengers.getPassengerList());
                                    BusProvider.getInstance().post(new GetPassengersEvent(event));
                                    return;
                                }
                                // A reply that parses but has no data still produces a null event.
                                BusProvider.getInstance().post(new GetPassengersEvent(null));
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    VolleyLog.c("Error: ", error.getMessage());
                    CommonUtils.showNetworkError();
                    BusProvider.getInstance().post(new GetPassengersEvent(null));
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    return params;
                }
            };
            NewLyRequestManager.getInstance().addRequest(stringRequest, this);
        } else {
            // Channel 1 fetches the list from a fixed endpoint and checks no login here.
            CookieStringRequest stringRequest = new CookieStringRequest(
                    "https://kyfw.12306.cn/otn/confirmPassenger/getPassengerDTOs",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            VolleyLog.a("Response:%s", response);
                            try {
                                if (response != null) {
                                    GetPassengersResponse getPassengersResponse =
                                            JSON.parseObject(response, new TypeReference<GetPassengersResponse>
                                                    () {
                                            });
                                    if (getPassengersResponse != null) {
                                        // checkResponse runs inside the try before getData is
                                        // read, so an exception from it ends in the null event
                                        // below.
                                        CommonUtils.checkResponse(getPassengersResponse);
                                        GetPassengers passengers = getPassengersResponse.getData();
                                        if (passengers != null) {
                                            // A non-empty exMsg is shown as a toast, but the list
                                            // is still posted. Null and empty messages are
                                            // skipped.
                                            if (passengers.getExMsg() != null && !"".equals(passengers
                                                    .getExMsg())) {
                                                CommonUtils.showToast(passengers.getExMsg());
                                            }
                                            BusProvider.getInstance().post(new GetPassengersEvent(passengers));
                                            return;
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                VolleyLog.c("Error: ", e.getMessage());
                            }
                            BusProvider.getInstance().post(new GetPassengersEvent(null));
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    VolleyLog.c("Error: ", error.getMessage());
                    CommonUtils.showNetworkError();
                    BusProvider.getInstance().post(new GetPassengersEvent(null));
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new TreeMap<>();
                    // REPEAT_SUBMIT_TOKEN is filled from PublicData.getMainPhone through
                    // encodeParam, and _json_att is sent empty.
                    params.put("REPEAT_SUBMIT_TOKEN",
                            encodeParam(PublicData.getInstance().getMainPhone()));
                    params.put("_json_att", "");
                    return params;
                }
            };
            // Like the other channel-1 requests, this one is queued on RequestManager with this
            // model as the second argument.
            RequestManager.getInstance().addRequest(stringRequest, this);
        }
    }
}
