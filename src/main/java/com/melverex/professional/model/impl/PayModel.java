/*
 * Runs the payment steps for an order against several remote services and reports each outcome on
 * the event bus rather than returning values. Resuming an unpaid order starts a chain of
 * asynchronous requests. Each success callback stores what it parsed in the PublicData singleton
 * and then starts the next request, which reads that value back, so the steps must run in order
 * and the shared fields carry the progress between them. In that chain, every network error, parse
 * error or missing field posts a PayEvent with false, and only the final QR polling step posts
 * true. The other public methods each send one request and post their own event type; two of them
 * send their request again when the server hands out a new session id.
 */
package com.melverex.professional.model.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.curl.CookieStringRequest;
import com.android.volley.toolbox.StringRequest;
import com.melverex.professional.config.Constants;
import com.melverex.professional.config.PublicData;
import com.melverex.professional.core.BusProvider;
import com.melverex.professional.model.IPayModel;
import com.melverex.professional.model.entities.AgentDetail;
import com.melverex.professional.model.entities.AlipayGateway;
import com.melverex.professional.model.entities.ContinuePayNoCompleteMyOrder;
import com.melverex.professional.model.entities.Coupon;
import com.melverex.professional.model.entities.FlightOrder;
import com.melverex.professional.model.entities.OrderRepair;
import com.melverex.professional.model.entities.PayCheckNew;
import com.melverex.professional.model.entities.PayDetail;
import com.melverex.professional.model.entities.PayForm;
import com.melverex.professional.model.entities.PayGateway;
import com.melverex.professional.model.entities.PayList;
import com.melverex.professional.model.entities.PaySwitch;
import com.melverex.professional.model.entities.PayTypeItem;
import com.melverex.professional.model.entities.QrPayLoopCheck;
import com.melverex.professional.model.entities.WebBusiness;
import com.melverex.professional.model.event.AgentDetailEvent;
import com.melverex.professional.model.event.PayDetailEvent;
import com.melverex.professional.model.event.PayEvent;
import com.melverex.professional.model.event.PayListEvent;
import com.melverex.professional.model.event.PaySwitchEvent;
import com.melverex.professional.model.response.AgentResponse;
import com.melverex.professional.model.response.ContinuePayNoCompleteMyOrderResponse;
import com.melverex.professional.model.response.PayCheckNewResponse;
import com.melverex.professional.model.response.PayDetailResponse;
import com.melverex.professional.model.response.PayListResponse;
import com.melverex.professional.model.response.PaySwitchResponse;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.CoreUtils;
import com.melverex.professional.utils.LyRequestManager;
import com.melverex.professional.utils.NewLyRequestManager;
import com.melverex.professional.utils.NewUrlParamUtils;
import com.melverex.professional.utils.RequestManager;
import com.melverex.professional.utils.UrlParamUtils;

import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Declares no fields. All state between the chained steps sits in PublicData, and each request is
 * handed to a request manager together with this instance.
 */
public class PayModel implements IPayModel {

    /**
     * First request of the chain that continuePayNoCompleteMyOrder starts. Any non-null reply
     * counts as success here; the body is only logged, never parsed, and control passes straight
     * to payCheckNewAsync.
     */
    private void payOrderInitAsync() {
        CookieStringRequest stringRequest = new CookieStringRequest("https://kyfw.12306.cn/otn/payOrder/init",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        VolleyLog.a("Response:%s", response);
                        // A null body is the only failure this step checks for, so an error page
                        // that arrives as a normal response still moves the chain on.
                        if (response != null) {
                            payCheckNewAsync();
                        } else {
                            // Posting a false PayEvent is how every step in the chain reports that
                            // it stopped. No later step runs after it.
                            BusProvider.getInstance().post(new PayEvent(false));
                        }
                    }
                },
                new Response.ErrorListener() {
                    // Every error listener in this class does the same three things: it logs the
                    // message, lets CommonUtils.handleNetworkError react, and posts the failure
                    // event for its own flow.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.c("Error: ", error.getMessage());
                        CommonUtils.handleNetworkError();
                        BusProvider.getInstance().post(new PayEvent(false));
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                // A TreeMap keeps keys in ascending order, so the form fields are always produced
                // in the same order whatever order they are put in.
                Map<String, String> params = new TreeMap<>();
                // The token value comes from PublicData.getMainPhone() and passes through
                // encodeParam before it is sent.
                params.put("REPEAT_SUBMIT_TOKEN", encodeParam(PublicData.getInstance().getMainPhone()));
                params.put("cancel_flag", "cancel_order");
                params.put("_json_att", "");
                return params;
            }
        };
        // The request is queued, not run here; the listeners above fire later when the reply or
        // error comes back.
        RequestManager.getInstance().addRequest(stringRequest, this);
    }

    /**
     * Second step. It parses the JSON reply and proceeds only if the data object exists and its
     * flag is true; the PayForm it carries is the input for the gateway step.
     */
    private void payCheckNewAsync() {
        CookieStringRequest stringRequest = new CookieStringRequest("https://kyfw.12306.cn/otn/payOrder/paycheckNew",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        VolleyLog.a("Response:%s", response);
                        if (response != null) {
                            try {
                                // A TypeReference keeps the generic type of the response wrapper,
                                // so getData returns a PayCheckNew and not a bare JSON object.
                                PayCheckNewResponse payCheckNewResponse = JSON.parseObject(response, new TypeReference<PayCheckNewResponse>() {
                                });
                                if (payCheckNewResponse != null) {
                                    // handleResponse is given the whole wrapper before the flag is
                                    // checked, so it runs on both accepted and refused replies.
                                    CommonUtils.handleResponse(payCheckNewResponse);
                                    PayCheckNew payCheckNew = payCheckNewResponse.getData();
                                    // A missing data object and a false flag are handled the same
                                    // way: control drops out of the if and reaches the failure
                                    // post below.
                                    if (payCheckNew != null && payCheckNew.isFlag()) {
                                        PayForm payForm = payCheckNew.getPayForm();
                                        // The PayForm must be stored before payGetwayAsync is
                                        // called, because that method reads it back from
                                        // PublicData rather than taking it as an argument.
                                        PublicData.getInstance().setPayForm(payForm);
                                        payGetwayAsync();
                                        // Returning here skips the shared failure post after the
                                        // try block. Every path that does not reach a return,
                                        // including a caught exception, ends in that post.
                                        return;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                VolleyLog.c("Error: ", e.getMessage());
                            }
                        }
                        BusProvider.getInstance().post(new PayEvent(false));
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.c("Error: ", error.getMessage());
                        CommonUtils.handleNetworkError();
                        BusProvider.getInstance().post(new PayEvent(false));
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                // Every field except the insurance flag, which is set to N, is sent empty.
                Map<String, String> params = new TreeMap<>();
                params.put("batch_nos", "");
                params.put("coach_nos", "");
                params.put("seat_nos", "");
                params.put("passenger_id_types", "");
                params.put("passenger_id_nos", "");
                params.put("passenger_names", "");
                params.put("insure_price_all", "");
                params.put("insure_types", "");
                params.put("if_buy_insure_only", "N");
                params.put("hasBoughtIns", "");
                params.put("_json_att", "");
                return params;
            }
        };
        RequestManager.getInstance().addRequest(stringRequest, this);
    }

    /**
     * Third step. It posts the stored PayForm to the payment gateway and scrapes nine hidden
     * values from the returned HTML page. If any one is missing, the chain stops.
     */
    private void payGetwayAsync() {
        // Read into a final local so the anonymous getParams can use it. The body is built from
        // the PayForm read at this moment, even if PublicData changes before the queue sends the
        // request.
        final PayForm payForm = PublicData.getInstance().getPayForm();
        // Guards a call that reaches this point without a stored PayForm. It fails at once without
        // sending anything.
        if (payForm == null) {
            BusProvider.getInstance().post(new PayEvent(false));
            return;
        }
        // In Volley, method 1 is POST, so getParams below supplies the form body.
        CookieStringRequest stringRequest = new CookieStringRequest(1,
                "https://epay.12306.cn/pay/payGateway",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        VolleyLog.a("Response:%s", response);
                        if (response != null) {
                            // Removing line feeds lets each pattern match a tag even if the page
                            // wraps it across lines. The patterns must still match the spacing and
                            // attribute order of the page exactly.
                            response = response.replaceAll("\n", "");
                            // Scrape the hidden form fields of the payment gateway page
                            String tranData = CommonUtils.extractByRegex(response, "<input type=\"hidden\" value=\"([^\"]*)\" name=\"tranData\" />");
                            String transType = CommonUtils.extractByRegex(response, "<input type=\"hidden\" value=\"([^\"]*)\" name=\"transType\" />");
                            String channelId = CommonUtils.extractByRegex(response, "<input type=\"hidden\" value=\"([^\"]*)\" name=\"channelId\" />");
                            String appId = CommonUtils.extractByRegex(response, "<input type=\"hidden\" value=\"([^\"]*)\" name=\"appId\" />");
                            String merSignMsg = CommonUtils.extractByRegex(response, "<input type=\"hidden\" value=\"([^\"]*)\" name=\"merSignMsg\" />");
                            String merCustomIp = CommonUtils.extractByRegex(response, "<input type=\"hidden\" value=\"([^\"]*)\" name=\"merCustomIp\" />");
                            String orderTimeoutDate = CommonUtils.extractByRegex(response, "<input type=\"hidden\" value=\"([^\"]*)\" name=\"orderTimeoutDate\" />");
                            // Captures the argument list of the formsubmit call on the link whose
                            // title matches the escaped text. Only digits, quotes and commas are
                            // allowed, for example '11','22'.
                            String aliPay = CommonUtils.extractByRegex(response, "title=\"\u652f\u4ed8\u5b9d\" onclick=\"javascript:formsubmit\\(([0-9',]+)\\)");
                            String bankId = null;
                            String businessType = null;
                            // Takes the first two quoted numbers from that capture. With '11','22'
                            // the bank id becomes 11 and the business type 22; extra numbers after
                            // the first pair are ignored. If no link matched, the empty input
                            // leaves both null.
                            Pattern pattern = Pattern.compile("'([0-9]+)','([0-9]+)'");
                            Matcher matcher = pattern.matcher(aliPay == null ? "" : aliPay);
                            if (matcher.find()) {
                                bankId = matcher.group(1);
                                businessType = matcher.group(2);
                            }
                            // All nine values are required. A single missing field, including
                            // either half of the pair above, makes the step fail.
                            if (tranData == null ||
                                    transType == null ||
                                    channelId == null ||
                                    appId == null ||
                                    merSignMsg == null ||
                                    merCustomIp == null ||
                                    orderTimeoutDate == null ||
                                    bankId == null ||
                                    businessType == null) {
                                // Clearing the stored gateway on failure means a later
                                // webBusinessAsync cannot reuse values left from an earlier
                                // attempt.
                                PublicData.getInstance().setPayGateway(null);
                                BusProvider.getInstance().post(new PayEvent(false));
                                return;
                            } else {
                                PayGateway payGateway = new PayGateway();
                                payGateway.setTranData(tranData);
                                payGateway.setTransType(transType);
                                payGateway.setChannelId(channelId);
                                payGateway.setAppId(appId);
                                payGateway.setMerSignMsg(merSignMsg);
                                payGateway.setMerCustomIp(merCustomIp);
                                payGateway.setOrderTimeoutDate(orderTimeoutDate);
                                payGateway.setBankId(bankId);
                                payGateway.setBusinessType(businessType);
                                // The value is stored before webBusinessAsync runs, because that
                                // method reads it back from PublicData.
                                PublicData.getInstance().setPayGateway(payGateway);
                                if (PublicData.getInstance().getPayGateway() != null) {
                                    webBusinessAsync();
                                    return;
                                }
                            }
                        }
                        // Reached only when the body is null; both branches of the field check
                        // return before this point.
                        BusProvider.getInstance().post(new PayEvent(false));
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.c("Error: ", error.getMessage());
                        CommonUtils.handleNetworkError();
                        BusProvider.getInstance().post(new PayEvent(false));
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new TreeMap<>();
                // Six PayForm values are copied into the form, each through encodeParam, and an
                // empty _json_att is added.
                params.put("interfaceName", encodeParam(payForm.getInterfaceName()));
                params.put("interfaceVersion", encodeParam(payForm.getInterfaceVersion()));
                params.put("tranData", encodeParam(payForm.getTranData()));
                params.put("merSignMsg", encodeParam(payForm.getMerSignMsg()));
                params.put("appId", encodeParam(payForm.getAppId()));
                params.put("transType", encodeParam(payForm.getTransType()));
                params.put("_json_att", "");
                return params;
            }
        };
        RequestManager.getInstance().addRequest(stringRequest, this);
    }

    /**
     * Fourth step. It forwards the nine scraped gateway values and scrapes seventeen hidden fields
     * from the reply. Those fields become the WebBusiness that is posted on to the Alipay gateway.
     */
    private void webBusinessAsync() {
        // Captured as a final local for getParams, and checked first so that a missing gateway
        // fails without sending a request.
        final PayGateway payGateway = PublicData.getInstance().getPayGateway();
        if (payGateway == null) {
            BusProvider.getInstance().post(new PayEvent(false));
            return;
        }
        CookieStringRequest stringRequest = new CookieStringRequest(1,
                "https://epay.12306.cn/pay/webBusiness",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        VolleyLog.a("Response:%s", response);
                        if (response != null) {
                            // The patterns below expect two spaces between type and name, and the
                            // name before the value, so they match only markup written in exactly
                            // that form.
                            response = response.replaceAll("\n", "");
                            // Scrape the hidden form fields that are forwarded to the Alipay gateway
                            String ordTimeExt = CommonUtils.extractByRegex(response, "<input type=\"hidden\"  name=\"ord_time_ext\" value=\"([^\"]*)\">");
                            String ordName = CommonUtils.extractByRegex(response, "<input type=\"hidden\"  name=\"ord_name\" value=\"([^\"]*)\">");
                            String ordDesc = CommonUtils.extractByRegex(response, "<input type=\"hidden\"  name=\"ord_desc\" value=\"([^\"]*)\">");
                            String notifyUrl = CommonUtils.extractByRegex(response, "<input type=\"hidden\"  name=\"notify_url\" value=\"([^\"]*)\">");
                            String sign = CommonUtils.extractByRegex(response, "<input type=\"hidden\"  name=\"sign\" value=\"([^\"]*)\">");
                            String ordAmt = CommonUtils.extractByRegex(response, "<input type=\"hidden\"  name=\"ord_amt\" value=\"([^\"]*)\">");
                            String service = CommonUtils.extractByRegex(response, "<input type=\"hidden\"  name=\"service\" value=\"([^\"]*)\">");
                            String partner = CommonUtils.extractByRegex(response, "<input type=\"hidden\"  name=\"partner\" value=\"([^\"]*)\">");
                            String dispatchClusterTarget = CommonUtils.extractByRegex(response, "<input type=\"hidden\"  name=\"dispatch_cluster_target\" value=\"([^\"]*)\">");
                            String ordCur = CommonUtils.extractByRegex(response, "<input type=\"hidden\"  name=\"ord_cur\" value=\"([^\"]*)\">");
                            String ordPmtTimeout = CommonUtils.extractByRegex(response, "<input type=\"hidden\"  name=\"ord_pmt_timeout\" value=\"([^\"]*)\">");
                            String reqAccessType = CommonUtils.extractByRegex(response, "<input type=\"hidden\"  name=\"req_access_type\" value=\"([^\"]*)\">");
                            String inputCharset = CommonUtils.extractByRegex(response, "<input type=\"hidden\"  name=\"_input_charset\" value=\"([^\"]*)\">");
                            String ordIdExt = CommonUtils.extractByRegex(response, "<input type=\"hidden\"  name=\"ord_id_ext\" value=\"([^\"]*)\">");
                            String signType = CommonUtils.extractByRegex(response, "<input type=\"hidden\"  name=\"sign_type\" value=\"([^\"]*)\">");
                            String returnUrl = CommonUtils.extractByRegex(response, "<input type=\"hidden\"  name=\"return_url\" value=\"([^\"]*)\">");
                            String reqClientIpExt = CommonUtils.extractByRegex(response, "<input type=\"hidden\"  name=\"req_client_ip_ext\" value=\"([^\"]*)\">");
                            // All seventeen fields are required. Any one missing makes
                            // extractByRegex return null for it and ends the chain.
                            if (ordTimeExt == null ||
                                    ordName == null ||
                                    ordDesc == null ||
                                    notifyUrl == null ||
                                    sign == null ||
                                    ordAmt == null ||
                                    service == null ||
                                    partner == null ||
                                    dispatchClusterTarget == null ||
                                    ordCur == null ||
                                    ordPmtTimeout == null ||
                                    reqAccessType == null ||
                                    inputCharset == null ||
                                    ordIdExt == null ||
                                    signType == null ||
                                    returnUrl == null ||
                                    reqClientIpExt == null) {
                                // Clears the stored value so that alipayGatewayAsync, if reached
                                // some other way, finds nothing and fails.
                                PublicData.getInstance().setWebBusiness(null);
                                BusProvider.getInstance().post(new PayEvent(false));
                                return;
                            } else {
                                WebBusiness webBusiness = new WebBusiness();
                                webBusiness.setOrd_time_ext(ordTimeExt);
                                webBusiness.setOrd_name(ordName);
                                webBusiness.setOrd_desc(ordDesc);
                                webBusiness.setNotify_url(notifyUrl);
                                webBusiness.setSign(sign);
                                webBusiness.setOrd_amt(ordAmt);
                                webBusiness.setService(service);
                                webBusiness.setPartner(partner);
                                webBusiness.setDispatch_cluster_target(dispatchClusterTarget);
                                webBusiness.setOrd_cur(ordCur);
                                webBusiness.setOrd_pmt_timeout(ordPmtTimeout);
                                webBusiness.setReq_access_type(reqAccessType);
                                webBusiness.setInput_charset(inputCharset);
                                webBusiness.setOrd_id_ext(ordIdExt);
                                webBusiness.setSign_type(signType);
                                webBusiness.setReturn_url(returnUrl);
                                webBusiness.setReq_client_ip_ext(reqClientIpExt);
                                // Stored before the next step is called, because
                                // alipayGatewayAsync reads it from PublicData.
                                PublicData.getInstance().setWebBusiness(webBusiness);
                                if (PublicData.getInstance().getWebBusiness() != null) {
                                    alipayGatewayAsync();
                                    return;
                                }
                            }
                        }
                        BusProvider.getInstance().post(new PayEvent(false));
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.c("Error: ", error.getMessage());
                        CommonUtils.handleNetworkError();
                        BusProvider.getInstance().post(new PayEvent(false));
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new TreeMap<>();
                // The nine values go back under the same names they were scraped from, so this
                // form repeats the hidden form of the previous page.
                params.put("tranData", encodeParam(payGateway.getTranData()));
                params.put("transType", encodeParam(payGateway.getTransType()));
                params.put("channelId", encodeParam(payGateway.getChannelId()));
                params.put("appId", encodeParam(payGateway.getAppId()));
                params.put("merSignMsg", encodeParam(payGateway.getMerSignMsg()));
                params.put("merCustomIp", encodeParam(payGateway.getMerCustomIp()));
                params.put("orderTimeoutDate", encodeParam(payGateway.getOrderTimeoutDate()));
                params.put("bankId", encodeParam(payGateway.getBankId()));
                params.put("businessType", encodeParam(payGateway.getBusinessType()));
                return params;
            }
        };
        RequestManager.getInstance().addRequest(stringRequest, this);
    }

    /**
     * Fifth step. It posts the WebBusiness fields to the Alipay gateway and scrapes the polling
     * URL and context id that the final QR check needs.
     */
    private void alipayGatewayAsync() {
        final WebBusiness webBusiness = PublicData.getInstance().getWebBusiness();
        if (webBusiness == null) {
            BusProvider.getInstance().post(new PayEvent(false));
            return;
        }
        // Also a POST, so the seventeen fields travel in the form body.
        CookieStringRequest stringRequest = new CookieStringRequest(1,
                "https://mapi.alipay.com/gateway.do",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        VolleyLog.a("Response:%s", response);
                        if (response != null) {
                            response = response.replaceAll("\n", "");
                            // Here the attribute order is name, type, value, unlike the two
                            // earlier pages, and the pattern is not tied to the tag's closing
                            // bracket.
                            String qrPayLoopCheckUrl = CommonUtils.extractByRegex(response, "name=\"qrPayLoopCheckUrl\" type=\"hidden\" value=\"([^\"]*)\"");
                            String qrContextId = CommonUtils.extractByRegex(response, "name=\"qrContextId\" type=\"hidden\" value=\"([^\"]*)\"");
                            // Both values are needed: the URL is where the poll goes, and the
                            // context id is sent with it.
                            if (qrPayLoopCheckUrl == null ||
                                    qrContextId == null) {
                                PublicData.getInstance().setAlipayGateway(null);
                                BusProvider.getInstance().post(new PayEvent(false));
                                return;
                            } else {
                                AlipayGateway alipayGateway = new AlipayGateway();
                                alipayGateway.setQrContextId(qrContextId);
                                alipayGateway.setQrPayLoopCheckUrl(qrPayLoopCheckUrl);
                                // Stored first so that qrPayLoopCheckAsync can read it from
                                // PublicData.
                                PublicData.getInstance().setAlipayGateway(alipayGateway);
                                if (PublicData.getInstance().getAlipayGateway() != null) {
                                    qrPayLoopCheckAsync();
                                    return;
                                }
                            }
                        }
                        BusProvider.getInstance().post(new PayEvent(false));
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.c("Error: ", error.getMessage());
                        CommonUtils.handleNetworkError();
                        BusProvider.getInstance().post(new PayEvent(false));
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new TreeMap<>();
                // Each of the seventeen scraped fields is sent under its original name;
                // _input_charset is filled from getInput_charset.
                params.put("sign_type", encodeParam(webBusiness.getSign_type()));
                params.put("sign", encodeParam(webBusiness.getSign()));
                params.put("service", encodeParam(webBusiness.getService()));
                params.put("return_url", encodeParam(webBusiness.getReturn_url()));
                params.put("req_client_ip_ext", encodeParam(webBusiness.getReq_client_ip_ext()));
                params.put("req_access_type", encodeParam(webBusiness.getReq_access_type()));
                params.put("partner", encodeParam(webBusiness.getPartner()));
                params.put("ord_time_ext", encodeParam(webBusiness.getOrd_time_ext()));
                params.put("ord_pmt_timeout", encodeParam(webBusiness.getOrd_pmt_timeout()));
                params.put("ord_name", encodeParam(webBusiness.getOrd_name()));
                params.put("ord_id_ext", encodeParam(webBusiness.getOrd_id_ext()));
                params.put("ord_desc", encodeParam(webBusiness.getOrd_desc()));
                params.put("ord_cur", encodeParam(webBusiness.getOrd_cur()));
                params.put("ord_amt", encodeParam(webBusiness.getOrd_amt()));
                params.put("notify_url", encodeParam(webBusiness.getNotify_url()));
                params.put("dispatch_cluster_target", encodeParam(webBusiness.getDispatch_cluster_target()));
                params.put("_input_charset", encodeParam(webBusiness.getInput_charset()));
                return params;
            }
        };
        RequestManager.getInstance().addRequest(stringRequest, this);
    }

    /**
     * Last step. It sends one GET-style request to the scraped polling URL and parses the JSON
     * part of the reply. A parsed QrPayLoopCheck is stored and reported as success; nothing here
     * repeats the request.
     */
    private void qrPayLoopCheckAsync() {
        final AlipayGateway alipayGateway = PublicData.getInstance().getAlipayGateway();
        if (alipayGateway == null) {
            // Unlike the earlier steps, this guard also clears the stored poll result, so no stale
            // QrPayLoopCheck survives a failed call.
            PublicData.getInstance().setQrPayLoopCheck(null);
            BusProvider.getInstance().post(new PayEvent(false));
            return;
        }
        // These values go in the query string, since this request has no getParams override. The
        // token is always sent empty.
        UrlParamUtils urlParamUtils = new UrlParamUtils();
        urlParamUtils.appendParam("qrTokenId", "");
        urlParamUtils.appendParam("qrContextId", alipayGateway.getQrContextId());
        urlParamUtils.appendParam("_input_charset", "utf-8");
        // The current time in milliseconds makes each poll URL different from the last.
        urlParamUtils.appendParam("_", System.currentTimeMillis() + "");
        // The scraped URL is used as it stands, and a question mark and the encoded query are
        // appended to it.
        CookieStringRequest stringRequest = new CookieStringRequest(alipayGateway.getQrPayLoopCheckUrl() + "?" + urlParamUtils.getQuery(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        VolleyLog.a("Response:%s", response);
                        if (response != null) {
                            // The JSON payload may be preceded by a callback wrapper
                            int index = response.indexOf("{");
                            // A reply with no opening brace cannot hold a JSON object, so the step
                            // fails and clears the stored result.
                            if (index < 0) {
                                PublicData.getInstance().setQrPayLoopCheck(null);
                                BusProvider.getInstance().post(new PayEvent(false));
                                return;
                            }
                            // Drops any prefix before the first brace. For the reply cb({"x":1})
                            // the index is 3, and parsing starts at {"x":1}).
                            response = response.substring(index);
                            try {
                                QrPayLoopCheck qrPayLoopCheck = JSON.parseObject(response, new TypeReference<QrPayLoopCheck>() {
                                });
                                if (qrPayLoopCheck != null) {
                                    // The only place that posts a true PayEvent. Subscribers find
                                    // the parsed poll result in PublicData, not in the event.
                                    PublicData.getInstance().setQrPayLoopCheck(qrPayLoopCheck);
                                    BusProvider.getInstance().post(new PayEvent(true));
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Reached when the body is null, the parse returns null, or parsing
                        // throws.
                        BusProvider.getInstance().post(new PayEvent(false));
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.c("Error: ", error.getMessage());
                        CommonUtils.handleNetworkError();
                        BusProvider.getInstance().post(new PayEvent(false));
                    }
                });
        RequestManager.getInstance().addRequest(stringRequest, this);
    }

    @Override
    public void continuePayNoCompleteMyOrder(final String sequence_no) {
        CookieStringRequest stringRequest = new CookieStringRequest("https://kyfw.12306.cn/otn/queryOrder/continuePayNoCompleteMyOrder",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        VolleyLog.a("Response:%s", response);
                        if (response != null) {
                            try {
                                ContinuePayNoCompleteMyOrderResponse continuePayNoCompleteMyOrderResponse = JSON.parseObject(response, new TypeReference<ContinuePayNoCompleteMyOrderResponse>() {
                                });
                                if (continuePayNoCompleteMyOrderResponse != null) {
                                    CommonUtils.handleResponse(continuePayNoCompleteMyOrderResponse);
                                    ContinuePayNoCompleteMyOrder continuePayNoCompleteMyOrder = continuePayNoCompleteMyOrderResponse.getData();
                                    // Only an exact uppercase N starts the chain. Any other value,
                                    // including null, leads to the false PayEvent below.
                                    if (continuePayNoCompleteMyOrder != null && "N".equals(continuePayNoCompleteMyOrder.getExistError())) {
                                        // Start the chain: init -> check -> gateway -> web business -> Alipay -> QR check
                                        payOrderInitAsync();
                                        return;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                VolleyLog.c("Error: ", e.getMessage());
                            }
                        }
                        BusProvider.getInstance().post(new PayEvent(false));
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.c("Error: ", error.getMessage());
                        CommonUtils.handleNetworkError();
                        BusProvider.getInstance().post(new PayEvent(false));
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new TreeMap<>();
                // pay_flag is fixed to pay, and the sequence number passes through encodeParam.
                params.put("sequence_no", encodeParam(sequence_no));
                params.put("pay_flag", "pay");
                params.put("_json_att", "");
                return params;
            }
        };
        RequestManager.getInstance().addRequest(stringRequest, this);
    }

    @Override
    public void pay(final PayTypeItem payTypeItem, final FlightOrder order) {
        // A non-null OrderRepair changes which notify URL is sent and adds a repair id.
        OrderRepair orderRepair = order.getOrderRepair();
        // The coupon comes from shared state, not from the arguments, so whatever coupon is
        // selected at call time is applied.
        Coupon coupon = PublicData.getInstance().getSelectedCoupon();
        NewUrlParamUtils urlParamUtils = NewUrlParamUtils.create();
        // Final so getParams can return this same map. It also reaches sign before the request is
        // built.
        final Map<String, String> params = new TreeMap<>();
        params.put("app_id", Constants.CONFIG.APP_ID);
        params.put("use_type", "APP");
        // The integer type becomes text; for example, type 2 is sent as the string 2.
        params.put("pay_type", payTypeItem.getType() + "");
        params.put("order_id", order.getOrderId());
        // The payer id is always sent as the constant 1.
        params.put("pay_user_id", "1");
        // With a repair, the fill URL of the pay type is the notify target; without one, its back
        // URL is used.
        if (orderRepair != null) {
            params.put("repair_id", orderRepair.getRepairId());
            params.put("notify_url", payTypeItem.getFillUrl());
        } else {
            params.put("notify_url", payTypeItem.getBackUrl());
        }
        // coupon_id is present only when a coupon is selected. Without one, the key is absent
        // rather than empty.
        if (coupon != null) {
            params.put("coupon_id", coupon.getId() + "");
        }
        // sign receives the TreeMap, so it sees the keys in ascending order. Its query string is
        // built after this call.
        urlParamUtils.sign(params);
        // A POST whose URL already carries the signed query string, while the same params map is
        // also sent as the form body.
        StringRequest stringRequest = new StringRequest(1,
                "https://pay.railbooking.example/index.php?r=interface/pay&" + urlParamUtils.toQueryString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            try {
                                PayDetailResponse payDetailResponse = JSON.parseObject(response, PayDetailResponse.class);
                                if (payDetailResponse != null) {
                                    // Only code 200 counts as success; the data may still be null,
                                    // and it is posted as it stands.
                                    if (payDetailResponse.getCode() == 200) {
                                        PayDetail payDetail = payDetailResponse.getData();
                                        BusProvider.getInstance().post(new PayDetailEvent(payTypeItem, payDetail));
                                        return;
                                    } else {
                                        // Non-200 codes go to handleResponse and then fall through
                                        // to the null-detail event after the try block.
                                        CommonUtils.handleResponse(payDetailResponse);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                VolleyLog.c("Error: ", e.getMessage());
                            }
                            BusProvider.getInstance().post(new PayDetailEvent(payTypeItem, null));
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.c("Error: ", error.getMessage());
                        CommonUtils.handleNetworkError();
                        BusProvider.getInstance().post(new PayDetailEvent(payTypeItem, null));
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        // This request goes through NewLyRequestManager, not the RequestManager that the chained
        // steps use.
        NewLyRequestManager.getInstance().addRequest(stringRequest, this);
    }

    @Override
    public void payList() {
        NewUrlParamUtils urlParamUtils = NewUrlParamUtils.create();
        // Signs with no business parameters, so the query string holds only what NewUrlParamUtils
        // adds on its own.
        urlParamUtils.sign(null);
        // Method 0 is GET in Volley, so everything travels in the signed query string.
        StringRequest stringRequest = new StringRequest(0,
                "https://pay.railbooking.example/index.php?r=interface/get_pay_list&" + urlParamUtils.toQueryString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            try {
                                PayListResponse payListResponse = JSON.parseObject(response, PayListResponse.class);
                                if (payListResponse != null) {
                                    // As in pay, only code 200 posts the data; other codes are
                                    // first passed to handleResponse.
                                    if (payListResponse.getCode() == 200) {
                                        PayList payList = payListResponse.getData();
                                        BusProvider.getInstance().post(new PayListEvent(payList));
                                        return;
                                    } else {
                                        CommonUtils.handleResponse(payListResponse);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                VolleyLog.c("Error: ", e.getMessage());
                            }
                            BusProvider.getInstance().post(new PayListEvent(null));
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.c("Error: ", error.getMessage());
                        CommonUtils.handleNetworkError();
                        BusProvider.getInstance().post(new PayListEvent(null));
                    }
                });
        NewLyRequestManager.getInstance().addRequest(stringRequest, this);
    }

    @Override
    public void paySwitch() {
        StringRequest stringRequest = new StringRequest(0,
                "https://client.railbooking.example/train/www/index.php?m=TradeOrderClientV2&a=paySwitch",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        VolleyLog.a("Response:%s", response);
                        if (response != null) {
                            try {
                                PaySwitchResponse paySwitchResponse = JSON.parseObject(response, new TypeReference<PaySwitchResponse>() {
                                });
                                // If parsing returns null, this call throws. The catch below
                                // handles it, and control falls through to the null event.
                                if (paySwitchResponse.getSession_id() != null) {
                                    // A new session was issued: store it and retry
                                    String session_id = CoreUtils.code(paySwitchResponse.getSession_id());
                                    // The id, after CoreUtils.code, is stored in LyRequestManager,
                                    // which is the manager this request is sent through, so the
                                    // repeated request runs with it.
                                    LyRequestManager.getInstance().setSessionId(session_id);
                                    // Each reply that carries a session id triggers one more
                                    // request. The loop ends only when a reply arrives without
                                    // one.
                                    paySwitch();
                                    return;
                                } else {
                                    PaySwitch paySwitch = paySwitchResponse.getData();
                                    // A reply without a session id is final, and its data is
                                    // posted even if it is null.
                                    BusProvider.getInstance().post(new PaySwitchEvent(paySwitch));
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                VolleyLog.c("Error: ", e.getMessage());
                            }
                        }
                        BusProvider.getInstance().post(new PaySwitchEvent(null));
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.c("Error: ", error.getMessage());
                        CommonUtils.handleNetworkError();
                        BusProvider.getInstance().post(new PaySwitchEvent(null));
                    }
                });
        // Sent through LyRequestManager so that the session id stored above applies.
        LyRequestManager.getInstance().addRequest(stringRequest, this);
    }

    @Override
    public void agentDetail(final String orderId, final String payType) {
        StringRequest stringRequest = new StringRequest(1,
                "https://client.railbooking.example/train/www/index.php?m=TradeOrderClientV2&a=agentDetailAll",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        VolleyLog.a("Response:%s", response);
                        if (response != null) {
                            try {
                                AgentResponse agentResponse = JSON.parseObject(response, new TypeReference<AgentResponse>() {
                                });
                                // A null parse result throws here and ends in the null event, the
                                // same as in paySwitch.
                                if (agentResponse.getSession_id() != null) {
                                    // A new session was issued: store it and retry
                                    String session_id = CoreUtils.code(agentResponse.getSession_id());
                                    LyRequestManager.getInstance().setSessionId(session_id);
                                    // The retry reuses the original orderId and payType, so it
                                    // builds and sends an identical body.
                                    agentDetail(orderId, payType);
                                    return;
                                } else {
                                    AgentDetail agentDetail = agentResponse.getData();
                                    BusProvider.getInstance().post(new AgentDetailEvent(agentDetail));
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                VolleyLog.c("Error: ", e.getMessage());
                            }
                        }
                        BusProvider.getInstance().post(new AgentDetailEvent(null));
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.c("Error: ", error.getMessage());
                        CommonUtils.handleNetworkError();
                        BusProvider.getInstance().post(new AgentDetailEvent(null));
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                // The body is one field, query. Both values pass through encodeParam, the JSON
                // text goes through CoreUtils.encrypt, and that result passes through encodeParam
                // once more.
                Map<String, String> params = new TreeMap<>();
                JSONObject object = new JSONObject();
                object.put("paytype", encodeParam(payType));
                object.put("orderId", encodeParam(orderId));
                // The JSON is serialized at send time. With payType A and orderId B, the text is
                // built from the keys paytype and orderId before encrypt runs.
                params.put("query", encodeParam(CoreUtils.encrypt(object.toJSONString())));
                return params;
            }
        };
        LyRequestManager.getInstance().addRequest(stringRequest, this);
    }
}
