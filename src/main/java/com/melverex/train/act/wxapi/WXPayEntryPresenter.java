/*
 * Runs payments for an order screen. It loads the available pay types, keeps track of which one
 * the user picked, and asks the server for a pay detail built from the cached order, user and
 * optional coupon. routePayment then hands that detail to the Alipay, WeChat or UnionPay SDK, or
 * to a web payment page. WeChat results come back through onResp, either from start() or from
 * handleIntent, which the activity calls. Alipay results come back through the handler. start()
 * must run first, because it creates wxApi, which payByWechat and handleIntent both use.
 * refreshPayAmount does nothing useful until payTypeList has been loaded.
 */
package com.melverex.train.act.wxapi;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;

import app.core.AppCache;
import app.common.base.net.model.PayResult;
import app.net.result.ProgressObserver;
import app.net.result.ResponseTransformer;
import app.net.result.ResultCallback;
import app.api.PayApi;
import app.api.TrainOrderApi;
import app.util.ApiClient;
import app.util.Md5Util;
import app.wxpay.entry.WXPayEntryFragmentContract;
import app.wxpay.entry.WXPayEntryView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.orhanobut.logger.Logger;
import com.melverex.app.pojo.Coupon;
import com.melverex.app.pojo.LyOrder;
import com.melverex.app.pojo.LyUser;
import com.melverex.app.pojo.PayDetail;
import com.melverex.app.pojo.PayTypeItem;
import com.melverex.app.pojo.PayTypeList;
import com.melverex.app.pojo.enumeration.PayOrRepairEnum;
import com.melverex.app.pojo.enumeration.PayTypeEnum;
import com.melverex.app.pojo.enumeration.ServiceTypeEnum;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.security.SecureRandom;

import javax.inject.Inject;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class WXPayEntryPresenter implements WXPayEntryView, IWXAPIEventHandler {

    public final WXPayEntryFragmentContract view;
    /**
     * PAY is the default. REPAIR adds the order's repair id to the pay request.
     */
    public PayOrRepairEnum payOrRepair = PayOrRepairEnum.PAY;
    public PayApi payService;
    public AppCache appModel;
    public TrainOrderApi orderService;
    public IWXAPI wxApi;
    /**
     * Stays null until the pay-type request succeeds. refreshPayAmount shows a prompt and stops
     * while it is null.
     */
    public PayTypeList payTypeList;
    /**
     * Starts as ALIPAY. The selector methods change it, and both refreshPayAmount and routePayment
     * branch on it.
     */
    public PayTypeEnum payType = PayTypeEnum.ALIPAY;

    @Inject
    public WXPayEntryPresenter(@NonNull WXPayEntryFragmentContract view) {
        this.view = view;
        // The view gets this instance back so it can call the getters and selectors below.
        view.setPresenter(this); // Set the presenter which provides data for view
    }

    @Override
    public void dismissDialog() {
        view.navigateTo("/order/costsDetail");
    }

    @Override
    public void hideTrainInfo() {
        // Despite the name, this fetches the list of pay types. On success it stores the list and
        // redraws the view; the cancel and start callbacks do nothing.
        ApiClient.subscribe(payService.getPayList()
                        .map(new ResponseTransformer()),
                new ProgressObserver(new ResultCallback<PayTypeList>() {

                    @Override public void onCancel() {

                    }

                    @Override public void onSuccess(PayTypeList data) {
                        payTypeList = data;
                        view.refreshView();
                    }

                    @Override public void onStart() {

                    }
                }, view));
    }

    @Override
    public void hideCouponInfo() {
        // Like the other selectors, this only swaps payType and redraws. No request is sent until
        // refreshPayAmount runs.
        payType = PayTypeEnum.WEIFUTONG_WX_PAY;
        view.refreshView();
    }

    @Override
    public void hideLoading() {
        payType = PayTypeEnum.UNION_PAY;
        view.refreshView();
    }

    @Override
    public void hideRepairInfo() {
        payType = PayTypeEnum.ALIPAY;
        view.refreshView();
    }

    @Override
    public void selectWechatPay() {
        payType = PayTypeEnum.WECHAT_PAY;
        view.refreshView();
    }

    @Override
    public PayTypeList getPayTypeList() {
        return payTypeList;
    }

    @Override
    public LyOrder getOrder() {
        return appModel.getOrder();
    }

    @Override
    public Coupon getCoupon() {
        return appModel.getCoupon();
    }

    /**
     * 新的一次支付：清掉上次的优惠券列表和所选优惠券
     */
    @Override
    public void showLoading() {
        appModel.setCoupons(null);
        appModel.setCoupon(null);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Logger.d(baseResp);
        // Only pay responses are handled. errCode 0 opens the result page and -1 shows a failure
        // message. Any other code, such as a user cancel, shows nothing.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (baseResp.errCode == 0) {
                showPayResult();
            } else if (baseResp.errCode == -1) {
                view.showMessage("支付失败");
            }
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // intentional blank override
    }

    @Override
    public ServiceTypeEnum getServiceType() {
        return appModel.getServiceType();
    }

    @Override
    public void setPayOrRepair(PayOrRepairEnum payOrRepairEnum) {
        payOrRepair = payOrRepairEnum;
    }

    @Override
    public PayOrRepairEnum getPayOrRepair() {
        return payOrRepair;
    }

    public void payByWechat(PayDetail payDetail) {
        // The app is registered with the appId carried by each pay detail, not a fixed id. The
        // result is only logged.
        Log.e("wechat register", String.valueOf(wxApi.registerApp(payDetail.getAppId())));
        //检测是否安装微信
        if (!wxApi.isWXAppInstalled()) {
            view.showMessage("您没有安装微信");
            return;
        }
        //检测微信版本是否支持支付
        if (wxApi.getWXAppSupportAPI() < Build.PAY_SUPPORTED_SDK_INT) {
            view.showMessage("您的微信版本过低");
            return;
        }
        String prepayId = payDetail.getPrepayId();
        PayReq payReq = new PayReq();
        payReq.appId = payDetail.getAppId();
        payReq.partnerId = payDetail.getPartnerId();
        payReq.prepayId = prepayId;
        payReq.nonceStr = randomNonce();
        payReq.timeStamp = String.valueOf(timestamp());
        payReq.packageValue = "Sign=WXPay";
        // The parameters are added in alphabetical key order because buildSign joins them in list
        // order. Reordering them changes the signature.
        List<NameValuePair> preSignParams = new LinkedList<>();
        preSignParams.add(new BasicNameValuePair("appid", payReq.appId));
        preSignParams.add(new BasicNameValuePair("noncestr", payReq.nonceStr));
        preSignParams.add(new BasicNameValuePair("package", payReq.packageValue));
        preSignParams.add(new BasicNameValuePair("partnerid", payReq.partnerId));
        preSignParams.add(new BasicNameValuePair("prepayid", payReq.prepayId));
        preSignParams.add(new BasicNameValuePair("timestamp", payReq.timeStamp));
        // The sign covers the exact nonce and timestamp set above, so those fields must not change
        // after this line.
        payReq.sign = buildSign(payDetail, preSignParams);
        Log.e("wechat pay", String.valueOf(wxApi.sendReq(payReq)));
    }

    public final long timestamp() {
        // Unix time in seconds, which is the unit the WeChat timeStamp field uses.
        return System.currentTimeMillis() / 1000;
    }

    public final String randomNonce() {
        // 16 random bytes are hashed into a hex string, giving a nonce of fixed length.
        byte[] nonceBytes = new byte[16];
        new SecureRandom().nextBytes(nonceBytes);
        return Md5Util.md5Hex(nonceBytes);
    }

    /**
     * Builds "name=value&" for each pair, then appends "key=" and the merchant key, and
     * upper-cases the MD5 hex of the result. For example, appid=A&noncestr=N&...&timestamp=T&key=K
     * is hashed. Values are not URL-encoded, and a null value is appended as the text "null".
     */
    public final String buildSign(PayDetail payDetail, List<NameValuePair> params) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).getName());
            sb.append('=');
            sb.append(params.get(i).getValue());
            sb.append('&');
        }
        sb.append("key=");
        sb.append(payDetail.getKey());

        String packageSign = Md5Util.md5Hex(sb.toString().getBytes()).toUpperCase();
        Log.e("orion", packageSign);
        return packageSign;
    }

    public final void showPayResult() {
        // The page is finished after navigating, so back from the result page does not return to
        // this payment screen.
        view.navigateTo("/order/resultPay");
        view.finishPage();
    }

    @Override
    public void start() {
        // The launch intent is handled right after wxApi is created, so a WeChat callback that
        // started this activity reaches onResp.
        wxApi = WXAPIFactory.createWXAPI(view.getContext(), null);
        wxApi.handleIntent(view.getActivity().getIntent(), this);
        view.init();
        // Loading the pay types is delayed by 100 ms and posted to the Handler of the current
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideTrainInfo();
            }
        }, 100);
    }

    @Override
    public void stop() {
        view.refreshView();
    }

    /**
     * Created with the constructing thread's looper, so the Alipay result posted from the worker
     * thread is handled there and can update the view.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((String) msg.obj);
            switch (msg.what) {
                case 1:
                    payResult = new PayResult((String) msg.obj);

                    String resultStatus = payResult.resultStatus;

                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showPayResult();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000" 代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            view.showMessage("支付结果确认中");
                        } else {
                            // 其他值就可以判断为支付失败
                            view.showMessage("支付失败");
                        }
                    }
                    break;
                // Only what == 1, which payByAlipay sends, is handled; other messages are ignored.
                default:
                    break;
            }
        }
        ;
    };

    public void payByAlipay(final PayDetail payDetail) {
        if (payDetail == null){
            return;
        }
        final String aliSign = payDetail.getAliSign();
        // PayTask.pay blocks until the user finishes, so it runs on a new thread. Its result
        // string is posted back as message 1.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(view.getActivity());
                // The signed order string comes from the server-side pay detail. The second
                // argument asks the SDK to show its loading UI.
                String result = alipay.pay(aliSign, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public void payByUnionPay(PayDetail payDetail){
        String orderInfo = payDetail.getTn();
        String sMode = "00";
        int ret = UPPayAssistEx.startPay(view.getContext(), null, null,
                orderInfo, sMode);
        Logger.d(" 银联支付ret:" + ret);
        // Return codes 2 and -1 show the missing-plugin dialog; other codes get no UI here.
        if (ret == 2 || ret == -1) {
            Logger.d(" plugin not found or need upgrade!!!");
            // 未安装银联全额支付控件
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setTitle("提示");
            builder.setMessage("您没有安装银联支付控件");
            builder.setNegativeButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,int which){
                        dialog.dismiss();
                    }
                    });
            builder.create().show();
        }
    }

    /**
     * Starts the payment with the selected pay type.
     */
    public final void routePayment(PayDetail payDetail){
        if (payDetail == null){
            return;
        }
        // Both web-based types go through openWebPay. A pay type matching none of these branches
        // starts nothing.
        if (payType == PayTypeEnum.ALIPAY) { // 支付宝
            payByAlipay(payDetail);
        } else if (payType == PayTypeEnum.WECHAT_PAY) { // 微信支付
            payByWechat(payDetail);
        } else if (payType == PayTypeEnum.UNION_PAY) { // 银联支付
            payByUnionPay(payDetail);
        } else if (payType == PayTypeEnum.WEIFUTONG_WX_PAY) { // 威富通微信支付
            openWebPay(payDetail);
        } else if (payType == PayTypeEnum.UNION_WX_PAY) { // 银联微信支付
            openWebPay(payDetail);
        }
    }
    /**
     * 打开网页支付
     */
    public final void openWebPay(PayDetail payDetail){
        // The detail is cached in appModel before navigating, so it is available to whatever runs
        // after the "/pay/web" route.
        appModel.setPayDetail(payDetail);
        view.navigateTo("/pay/web");
    }

    @Override
    public void payWithCouponOnly() {
        appModel.setCoupon(null);
    }

    @Override
    public void refreshPayAmount() {
        if (payTypeList == null) {
            view.showMessage("请选择支付方式");
            return;
        }
        LyOrder order = getOrder();
        LyUser lyUser = appModel.getLyUser();
        Coupon coupon = getCoupon();

        PayTypeItem payTypeItem = null;
        // Maps the selected payType to its entry in the loaded list. That entry's type becomes the
        // pay_type request field.
        if(payType == PayTypeEnum.ALIPAY){
        	payTypeItem = payTypeList.getAlipay();
        }else if(payType == PayTypeEnum.WECHAT_PAY){
        	payTypeItem = payTypeList.getWxpay();
        }else if(payType == PayTypeEnum.UNION_PAY){
            payTypeItem = payTypeList.getUnionpay();
        }else if(payType == PayTypeEnum.WEIFUTONG_WX_PAY){
            payTypeItem = payTypeList.getWeifutongWx();
        }else if(payType == PayTypeEnum.UNION_WX_PAY){
            payTypeItem = payTypeList.getUnionWxPay();
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("app_id", "16");// 默认16
        paramsMap.put("use_type", "APP");
        paramsMap.put("pay_type", payTypeItem.getType());
        paramsMap.put("order_id", order.getOrderId());
        paramsMap.put("pay_user_id", lyUser.getUserId());
        // coupon_id is sent only when a coupon is selected. payWithCouponOnly and showLoading both
        // clear it.
        if (coupon != null){
            paramsMap.put("coupon_id", coupon.getId());
        }
        payTypeItem.getBackUrl();

        // In REPAIR mode the repair id is read from the order's repair record, so that record must
        // be present.
        if (payOrRepair == PayOrRepairEnum.REPAIR){
            paramsMap.put("repair_id", order.getOrderRepair().getRepairId());
            payTypeItem.getFillUrl();
        }

        ApiClient.subscribe(payService.pay(paramsMap).map(new ResponseTransformer()),
                new ProgressObserver(new ResultCallback<PayDetail>() {

                    @Override public void onCancel() {

                    }

                    @Override public void onSuccess(PayDetail data) {
                        // The returned detail is passed straight to routePayment using the payType
                        // selected at that moment.
                        routePayment(data);
                    }

                    @Override public void onStart() {

                    }
                }, view));
    }

    @Override
    public void showPayMethods() {
        // Opens the coupon route, passing the service type's int value and the order total so
        // coupons can be matched to the order.
        Postcard paymentRequest = ARouter
                .getInstance()
                .build("/other/coupon");
        paymentRequest.withInt("service_type", getServiceType().value());
        paymentRequest.withFloat("order_total_amount", getOrder().getOrderTotalAmount());
        paymentRequest.navigation();
    }

    @Override
    public void showOrderSubmitted() {
        // Selects UNION_WX_PAY, which routePayment sends to the web payment page.
        payType = PayTypeEnum.UNION_WX_PAY;
        view.refreshView();
    }

    @Override
    public PayTypeEnum getPayType() {
        return payType;
    }

    public void handleIntent(Intent intent){
        // wxApi is created in start(), so this must not run before start(). Parsed results go to
        // onResp.
        wxApi.handleIntent(intent, this);
    }
}
