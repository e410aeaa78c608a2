/*
 * Shows the pay screen for an order held by the presenter. init fills in the order summary for a
 * train, flight or hotel order. showContent works out the amount to pay after any coupon or repair
 * price and marks the chosen and available pay methods. onActivityResult reacts to the outcome of
 * a payment. onActivityCreated passes the pay-or-repair mode from the arguments to the presenter
 * and starts it, and the presenter calls back through the contract methods; refreshView reruns
 * showContent. setPresenter and onCreateView must run before onActivityCreated, because the later
 * steps read both the presenter and binding fields.
 */
package app.wxpay.entry;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melverex.app.pojo.Coupon;
import com.melverex.app.pojo.HotelDetail;
import com.melverex.app.pojo.LyOrder;
import com.melverex.app.pojo.LyOrderChildInfo;
import com.melverex.app.pojo.OrderExtensionHotel;
import com.melverex.app.pojo.OrderExtensionTrain;
import com.melverex.app.pojo.OrderRepair;
import com.melverex.app.pojo.OriginalRequest;
import com.melverex.app.pojo.PayTypeList;
import com.melverex.app.pojo.enumeration.PayOrRepairEnum;
import com.melverex.app.pojo.enumeration.PayTypeEnum;
import com.melverex.app.pojo.enumeration.ServiceTypeEnum;
import com.melverex.app.pojo.enumeration.TrainOrderSourceEnum;
import com.melverex.train.act.R;

import app.core.BaseFragment;
import app.databinding.WxPayEntryFragBinding;
import app.util.AppUtil;
import app.util.DateUtil;
import app.util.DensityUtil;
import app.util.JsonUtil;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

public class WXPayEntryFragment extends BaseFragment
        implements WXPayEntryFragmentContract {

    public WXPayEntryView presenter;
    public WxPayEntryFragBinding binding;
    /**
     * Holds the last coupon value read in showContent. It keeps its previous value when the
     * presenter returns no coupon and is never reset between calls.
     */
    public float couponAmount = 0f;

    //refresh amounts and pay methods
    @Override
    public void showContent() {

        //update order info
        LyOrder lyOrder = presenter.getOrder();
        // Starts as the order total and is replaced below either by the total minus the coupon or
        // by the repair price. This is the figure shown as payable.
        float orderTotalAmount = lyOrder.getOrderTotalAmount();

        // Built from the float's decimal string rather than from the float itself, so the
        // subtraction works on the digits that are shown. For example, 100.3 minus a 20.1 coupon
        // gives exactly 80.2 before it is converted back to a float.
        BigDecimal orderTotalAmountBig = new BigDecimal(Float.toString(lyOrder.getOrderTotalAmount()));

        // Any mode other than REPAIR, including null, takes the coupon path.
        if (presenter.getPayOrRepair() != PayOrRepairEnum.REPAIR) {

            //check if the voucher or coupon can be used
            binding.couponLayout.setVisibility(View.VISIBLE);
            binding.discountText.setVisibility(View.VISIBLE);

            Coupon coupon = presenter.getCoupon();
            if (coupon != null) {
                couponAmount = coupon.getCouponMoney();
                String couponMoneyStr = "";
                // A zero or negative coupon gets no amount text, but it still goes through the
                // comparison below.
                if (couponAmount > 0) {
                    couponMoneyStr = DensityUtil.formatAmount(couponAmount);
                } else
                    couponMoneyStr = "";

                BigDecimal couponAmountBig = new BigDecimal(Float.toString(couponAmount));
                // When the coupon covers the whole total (for example a total of 30 and a coupon
                // of 50), the presenter is told to pay by coupon alone and the displayed amount
                // stays the full total. Otherwise the difference is shown along with the coupon
                // and discount labels.
                if (orderTotalAmount <= couponAmount) {
                    presenter.payWithCouponOnly();
                } else {
                    orderTotalAmount = orderTotalAmountBig.subtract(couponAmountBig).floatValue();
                    String couponMoney = couponMoneyStr + "元优惠券";
                    String discountStr = "(" + "已优惠" + couponMoneyStr + "元)";
                    binding.cardNameText.setText(couponMoney);
                    binding.cardNumberText.setText(discountStr);
                }

            }

        } else {
            //a repair payment uses the repair price
            OrderRepair orderRepair = lyOrder.getOrderRepair();
            if (orderRepair != null) {
                // The repair price arrives as a string, and a non-numeric value throws a
                // NumberFormatException here. Without an OrderRepair, the full order total is
                // shown and the coupon views keep their current visibility.
                orderTotalAmount = Float.parseFloat(orderRepair.getRepairTotalPrice());
                binding.couponLayout.setVisibility(View.GONE);
                binding.discountText.setVisibility(View.GONE);
            }

            // The card row is hidden in repair mode whether or not repair details exist.
            binding.cardLayout.setVisibility(View.GONE);

        }

        // These two fields show the payable amount, while couponText shows the original order
        // total. With a coupon applied, for example 100 and 80, the two values differ.
        binding.bankNameText.setText("￥" + AppUtil.floatToString(orderTotalAmount));
        binding.refundText.setText("￥" + AppUtil.floatToString(orderTotalAmount));
        binding.couponText.setText("¥" + AppUtil.floatToString(lyOrder.getOrderTotalAmount()));

        // All five pay-method boxes are cleared first so that at most one ends up checked. A pay
        // type that is null or not matched below leaves all of them unchecked.
        binding.agreeCheckBox.setChecked(false);
        binding.taxCheckBox.setChecked(false);
        binding.insuranceCheckBox.setChecked(false);
        binding.refundCheckBox.setChecked(false);
        binding.serviceCheckBox.setChecked(false);

        //show selected pay method

        PayTypeEnum payType = presenter.getPayType();
        if (payType == PayTypeEnum.ALIPAY) {
            binding.agreeCheckBox.setChecked(true);
        } else if (payType == PayTypeEnum.WECHAT_PAY) {
            binding.taxCheckBox.setChecked(true);
        } else if (payType == PayTypeEnum.UNION_PAY) {
            binding.insuranceCheckBox.setChecked(true);
        } else if (payType == PayTypeEnum.WEIFUTONG_WX_PAY) {
            binding.refundCheckBox.setChecked(true);
        } else if (payType == PayTypeEnum.UNION_WX_PAY) {
            binding.serviceCheckBox.setChecked(true);
        }

        //check pay methods
        PayTypeList payTypeList = presenter.getPayTypeList();
        // Without a pay type list, the screen falls back to one fixed set of visible layouts and
        // returns before the per-method checks.
        if (payTypeList == null) {
            binding.serviceLayout.setVisibility(View.GONE);

            binding.taxLayout.setVisibility(View.VISIBLE);
            binding.insuranceLayout.setVisibility(View.GONE);

            return;
        } else {
            //show pay methods
            binding.serviceLayout.setVisibility(View.VISIBLE);
            binding.taxLayout.setVisibility(View.GONE);
            binding.insuranceLayout.setVisibility(View.VISIBLE);

            // These three rows are shown again on every call, so a method that reappears in a
            // later list becomes visible again.
            binding.payRootLayout.setVisibility(View.VISIBLE);
            binding.taxCheckLayout.setVisibility(View.VISIBLE);
            binding.insuranceCheckLayout.setVisibility(View.VISIBLE);
        }

        // Each method whose entry in the list is null has its row hidden.
        if (payTypeList.getAlipay() == null) {
            binding.payRootLayout.setVisibility(View.GONE);
        }

        if (payTypeList.getWxpay() == null) {
            binding.taxCheckLayout.setVisibility(View.GONE);
        }

        if (payTypeList.getWeifutongWx() == null) {
            binding.refundCheckLayout.setVisibility(View.GONE);
        }

        if (payTypeList.getUnionpay() == null) {
            binding.insuranceCheckLayout.setVisibility(View.GONE);
        }

        if (payTypeList.getUnionWxPay() == null) {
            binding.serviceCheckLayout.setVisibility(View.GONE);
        }

    }

    //show the order summary
    @Override
    public void init() {

        // A missing order draws nothing, and the loading indicator is not started.
        LyOrder lyOrder = presenter.getOrder();
        if (lyOrder == null)
            return;

        presenter.showLoading();

        ServiceTypeEnum serviceType = presenter.getServiceType();

        // The hotel-name row is hidden by default and shown only once hotel details have been
        // parsed.
        binding.bankLayout.setVisibility(View.GONE);

        ObjectMapper mapper = JsonUtil.getInstance().getMapper();

        String orderExtensionStr = lyOrder.getOrderExtension();
        List<LyOrderChildInfo> lyOrderChildInfoList = lyOrder.getOrderChildInfo();

        LyOrderChildInfo lyOrderChildInfo = null;
        // Only the first child info is used, even when the order has several.
        if (lyOrderChildInfoList != null && lyOrderChildInfoList.size() > 0) {
            lyOrderChildInfo = lyOrderChildInfoList.get(0);
        }

        // An order without extension JSON or child info closes the screen. The train and hotel
        // branches read the extension, and all three branches read the child info.
        if (orderExtensionStr == null) {
            finishActivity();
            return;
        }

        if (lyOrderChildInfo == null) {
            finishActivity();
            return;
        }

        String orderNumber = "";

        binding.taxText.setVisibility(View.VISIBLE);
        binding.cardHolderText.setVisibility(View.VISIBLE);
        binding.insuranceText.setVisibility(View.VISIBLE);
        binding.cardTypeText.setVisibility(View.VISIBLE);

        // These strings default to empty, so a service type other than the three handled below
        // shows blank fields with the default departure and arrival labels.
        String orderExitNumber = "", orderBoardNumber = "";
        String orderStartTime = "", orderArriveTime = "";
        String orderRoom = "", orderRoomType = "";
        String orderTotalTime = "";

        String orderStartTimeLabel = "出发", orderArriveTimeLabel = "到达";

        if (serviceType == ServiceTypeEnum.TRAIN_LEYOU) {
            try {
                // A parse failure is only logged. The order number stays empty while the rest of
                // the train summary is still filled in.
                OrderExtensionTrain orderExtensionTrain = mapper.readValue(orderExtensionStr, OrderExtensionTrain.class);
                orderNumber = orderExtensionTrain.getOrderCode();
            } catch (Exception e) {
                e.printStackTrace();
            }

            Calendar startTime = DateUtil.parseCalendar(lyOrderChildInfo.getStartTime(),
                    "yyyy-MM-dd HH:mm");
            Calendar arriveTime = DateUtil.parseCalendar(lyOrderChildInfo.getArriveTime(),
                    "yyyy-MM-dd HH:mm");

            // Travel time is arrival minus departure in whole minutes, split into hours and
            // zero-padded minutes. For example, 08:15 to 10:45 gives 150 minutes, shown as 2时30分.
            long diffMillis = startTime.getTimeInMillis();
            int orderDiffMin = (int) (arriveTime.getTimeInMillis() - diffMillis) / 60000;
            int orderHour = orderDiffMin / 60;
            int orderMinutes = orderDiffMin % 60;
            String timeStr = orderHour + "时" + String.format("%02d", orderMinutes) + "分";
            orderTotalTime = timeStr;

            binding.bankIcon.setImageResource(R.drawable.train_icon);

            orderRoomType = lyOrderChildInfo.getStartStation();
            orderRoom = lyOrderChildInfo.getArriveStation();

            orderExitNumber = DateUtil.formatCalendar(startTime, "HH:mm");
            orderStartTime = DateUtil.formatCalendar(startTime, "MM月dd日");
            orderArriveTime = DateUtil.formatCalendar(arriveTime, "HH:mm");
            orderBoardNumber = DateUtil.formatCalendar(arriveTime, "MM月dd日");

            // Orders whose source equals the 12306 source value hide the card row.
            if (lyOrder.getSource() == TrainOrderSourceEnum.TRAIN_12306.value()) {
                binding.cardLayout.setVisibility(View.GONE);
            }

        } else if (serviceType == ServiceTypeEnum.FLIGHT) {

            // Flight times are split as text. The start time must be a date, a space, then HH:mm,
            // and the arrival time must start with HH:mm. A value without the space or colon makes
            // indexOf return -1, and substring then throws.
            orderNumber = lyOrderChildInfo.getOrderChildCode();
            String startTime = lyOrderChildInfo.getStartTime();
            orderStartTime = startTime.substring(0, startTime.indexOf(" "));
            orderExitNumber = startTime.substring(startTime.indexOf(" ") + 1, startTime.length());

            orderRoomType = lyOrderChildInfo.getStartStation();
            orderRoom = lyOrderChildInfo.getArriveStation();

            orderArriveTime = lyOrderChildInfo.getArriveTime();
            String startTimeHour = orderExitNumber.substring(0, orderExitNumber.indexOf(":"));
            String arriveTimeHour = orderArriveTime.substring(0, orderArriveTime.indexOf(":"));

            int startHour = Integer.parseInt(startTimeHour);
            // An arrival hour earlier than the departure hour counts as the next day. For example,
            // 23:00 to 01:30 adds one day to the start date, and an unparsable start date becomes
            // today plus one. Only hours are compared, so 10:50 to 10:20 counts as the same day.
            if (Integer.parseInt(arriveTimeHour) < startHour) {
                //crossover to next day
                Calendar startDate = DateUtil.parseCalendarOrNull(orderStartTime, "yyyy-MM-dd");
                if (startDate == null)
                    startDate = Calendar.getInstance();

                startDate.add(Calendar.DATE, 1);

                orderBoardNumber = DateUtil.formatCalendar(startDate, "yyyy-MM-dd");
            } else {
                orderBoardNumber = orderStartTime;
            }

            binding.bankIcon.setImageResource(R.drawable.flight_icon);

        } else if (serviceType == ServiceTypeEnum.HOTEL) {

            // Hotel orders have no stations, so these two texts are made invisible while still
            // keeping their space in the layout.
            binding.taxText.setVisibility(View.INVISIBLE);
            binding.cardHolderText.setVisibility(View.INVISIBLE);


            OrderExtensionHotel orderExtensionHotel = null;
            try {
                orderExtensionHotel = mapper.readValue(orderExtensionStr, OrderExtensionHotel.class);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // An unreadable extension or missing hotel info returns early. Every text set at the
            // end of init then keeps its previous content.
            if (orderExtensionHotel == null)
                return;

            OriginalRequest request = orderExtensionHotel.getOriginalRequest();

            HotelDetail hotelDetail = orderExtensionHotel.getHotelInfo();
            if (hotelDetail == null)
                return;

            binding.bankLayout.setVisibility(View.VISIBLE);

            String hotelChnName = hotelDetail.getHotelChnName();
            binding.cardEmailText.setText(hotelChnName);

            String priceName = "";
            // JsonNode.get returns null for a missing key, so a missing room type, or missing room
            // info, throws a NullPointerException. That exception is caught, leaving the room name
            // empty.
            try {
                priceName = orderExtensionHotel.getRoomInfo().get("room_type_name").asText();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            binding.bankIcon.setImageResource(R.drawable.hotel_icon);

            orderNumber = priceName;

            Calendar startTime = DateUtil.parseCalendar(lyOrderChildInfo.getStartTime(), "yyyy-MM-dd");
            Calendar arriveTime = DateUtil.parseCalendar(lyOrderChildInfo.getArriveTime(), "yyyy-MM-dd");

            orderExitNumber = DateUtil.formatCalendar(startTime, "MM/dd");
            orderArriveTime = DateUtil.formatCalendar(arriveTime, "MM/dd");

            // The stay is shown as rooms and nights, with the night count taken from
            // DateUtil.getDaysBetween on the check-in and check-out dates.
            int nightCount = DateUtil.getDaysBetween(startTime, arriveTime);
            orderTotalTime = request.getRoomNum() + "间" + nightCount + "晚";

            orderBoardNumber = "";
            orderStartTime = "";

            orderStartTimeLabel = "入住";
            orderArriveTimeLabel = "离店";

            orderRoomType = "";
            orderRoom = "";

        }

        // Each shared field gets whichever value the branch above chose. For example, totalText
        // shows the train departure time, the flight departure time or the hotel check-in date.
        binding.payTitleText.setText(orderNumber);
        binding.payAmountText.setText(orderTotalTime);
        binding.totalText.setText(orderExitNumber);
        binding.cardPhoneText.setText(orderArriveTime);
        binding.insuranceText.setText(orderStartTime);
        binding.cardTypeText.setText(orderBoardNumber);
        binding.taxText.setText(orderRoomType);
        binding.cardHolderText.setText(orderRoom);

        binding.serviceText.setText(orderStartTimeLabel);
        binding.cardExpiryText.setText(orderArriveTimeLabel);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key counts as PAY, and any other stored ordinal is treated as REPAIR,
            // whatever its value. Without arguments, the presenter's mode is left unchanged.
            int value = bundle.getInt("pay_type", PayOrRepairEnum.PAY.ordinal());
            //any value other than PAY's ordinal means a repair payment
            PayOrRepairEnum payOrRepairEnum = PayOrRepairEnum.PAY;
            if (value != PayOrRepairEnum.PAY.ordinal())
                payOrRepairEnum = PayOrRepairEnum.REPAIR;

            presenter.setPayOrRepair(payOrRepairEnum);
        }

        binding.setModel(presenter);
        presenter.start();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null)
            return;

        Bundle bundle = data.getExtras();
        // success opens the result page and closes this screen, while fail and cancel only show a
        // toast. An empty or unknown value is ignored.
        String payResult = bundle.getString("pay_result");
        if (!TextUtils.isEmpty(payResult)) {
            if (payResult.equalsIgnoreCase("success")) {
                navigate("/order/resultPay");
                finishActivity();
            } else if (payResult.equalsIgnoreCase("fail")) {
                showToast("支付失败");
            } else if (payResult.equalsIgnoreCase("cancel")) {
                showToast("取消支付");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.w_x_pay_entry_frag, container, false);
        binding = WxPayEntryFragBinding.bind(root);

        setHasOptionsMenu(true);
        // Keeping the instance across configuration changes keeps the presenter and couponAmount
        // fields. onCreateView still inflates and binds a new view each time.
        setRetainInstance(true);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.stop();
    }


    /**
     * The bundle may carry pay_type, which onActivityCreated reads to choose between pay and
     * repair mode.
     */
    public static WXPayEntryFragment newInstance(Bundle bundle) {
        WXPayEntryFragment wxPayEntryFrag = new WXPayEntryFragment();
        wxPayEntryFrag.setArguments(bundle);
        return wxPayEntryFrag;
    }

    @Override
    public void setPresenter(WXPayEntryView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void navigateTo(String path) {
        // path is an ARouter route, such as the result page opened from onActivityResult.
        ARouter.getInstance().build(path).navigation();
    }

    @Override
    public void finishPage() {
        finishActivity();
    }

    @Override
    public void refreshView() {
        // Only the amount and pay-method part is redrawn; the order summary filled in by init is
        // left as it is.
        showContent();
    }
}
