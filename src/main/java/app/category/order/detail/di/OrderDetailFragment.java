/*
 * Renders one order's detail screen from the presenter's LyOrder, formatting it as a train, flight
 * or hotel order according to the presenter's service type, and sends menu sync, cancel
 * confirmation and phone-permission actions back to the presenter. showContent parses the order's
 * JSON extension with the shared Jackson mapper and fills the header fields. It then rebuilds the
 * passenger, contact, mailing and repair rows and shows one action bar chosen from the order
 * flags. The presenter must be set through setPresenter before onActivityCreated, which binds it
 * and calls start; onResume calls refresh on every return. Phone-permission requests go through
 * OrderDetailPermissions, which calls back into callPhone, onCallPhoneDenied or
 * showCallPhoneRationale.
 */
package app.category.order.detail.di;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melverex.app.pojo.HotelDetail;
import com.melverex.app.pojo.LyOrder;
import com.melverex.app.pojo.LyOrderChildInfo;
import com.melverex.app.pojo.LyOrderFlag;
import com.melverex.app.pojo.MailInfo;
import com.melverex.app.pojo.MailInfoTrain;
import com.melverex.app.pojo.OrderExtensionFlight;
import com.melverex.app.pojo.OrderExtensionHotel;
import com.melverex.app.pojo.OrderExtensionTrain;
import com.melverex.app.pojo.OrderRepair;
import com.melverex.app.pojo.OriginalRequest;
import com.melverex.app.pojo.enumeration.PassengerTypeEnum;
import com.melverex.app.pojo.enumeration.ServiceTypeEnum;
import com.melverex.app.pojo.enumeration.TrainOrderSourceEnum;
import com.melverex.train.act.R;

import app.core.BaseFragment;
import app.databinding.OrderDetailBinding;
import app.util.AppUtil;
import app.util.DateUtil;
import app.util.JsonUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * Marks the class for the permissions-dispatcher annotations below; OrderDetailPermissions does
 * the request and result routing they describe.
 */
@RuntimePermissions
public class OrderDetailFragment extends BaseFragment implements OrderDetailContractView {
    /**
     * Supplies the order and service type and receives user actions; it is set via setPresenter
     * and used from onActivityCreated on, so it must be non-null by then.
     */
    public OrderDetailContractPresenter presenter;
    /**
     * Created in onCreateView from the inflated layout; every view update in showContent goes
     * through it.
     */
    public OrderDetailBinding binding;
    /**
     * Counts CALL_PHONE denials so the first denial asks again once and any later one only shows
     * the never-ask message.
     */
    public int callPhoneDeniedCount = 0;

    /**
     * Copied from the presenter at the start of showContent; it picks the train, flight or hotel
     * branch and how passenger rows are filled.
     */
    public ServiceTypeEnum serviceType;

    @Override
    public void init() {

    }

    /**
     * Rebuilds the whole screen from the current order. A null order shows a toast and stops; an
     * order with no child info returns before any view is written, leaving the previous contents
     * on screen.
     */
    @Override
    public void showContent() {
        LyOrder order = presenter.getOrder();
        if(order == null) {
            showToast("订单状态异常");
            return;
        }
        serviceType = presenter.getServiceType();

        ObjectMapper objectMapper = JsonUtil.getInstance().getMapper();

        // Filled only by the hotel branch with guest names; when non-empty, its size sets the
        // number of passenger rows.
        List<String> nameList = new ArrayList<>();
        String orderDetail = order.getOrderExtension();
        List<LyOrderChildInfo> orderChildInfoList = order.getOrderChildInfo();
        LyOrderChildInfo orderChildInfo = null;
        // Only the first child record feeds the header (stations, times, code); all child records
        // are used later for the passenger rows.
        if(orderChildInfoList != null && orderChildInfoList.size() > 0) {
            orderChildInfo = order.getOrderChildInfo().get(0);
        }
        if(orderChildInfo == null) {
            return;
        }

        String startStation = orderChildInfo.getStartStation();
        String endStation = orderChildInfo.getArriveStation();
        // These defaults stay empty for any service type that none of the branches below handles,
        // so the header then shows only the stations and the order totals.
        String trainNo = "";
        String startTime = "";
        String startDate = "";
        String endTime = "";
        String endDate = "";
        String costTimeText = "";
        String startLabel = "出发";
        String endLabel = "到达";
        String seatLabel = "";
        boolean isReq = false;
        String personName = "";
        String personMobile = "";
        String personAddress = "";

        // Hidden first so it only appears for a 12306-sourced train order that has a ticket
        // number, and a value from an earlier call does not linger.
        binding.ticketNumberText.setVisibility(View.GONE);

        if(serviceType == ServiceTypeEnum.TRAIN_LEYOU) {
            trainNo = orderChildInfo.getOrderChildCode();
            Calendar startCal = DateUtil.parseCalendar(orderChildInfo.getStartTime(), "yyyy-MM-dd HH:mm");
            Calendar endCal = DateUtil.parseCalendar(orderChildInfo.getArriveTime(), "yyyy-MM-dd HH:mm");
            // Duration comes from the two parsed times: departing 08:00 and arriving 10:35 gives
            // 9,300,000 ms, which is 155 minutes, shown as 2时35分 with the minutes zero-padded.
            long costTime = endCal.getTimeInMillis() - startCal.getTimeInMillis();

            int minutes = (int)costTime / (1000 * 60);
            costTimeText = minutes / 60 + "时" + String.format("%02d", minutes % 60) + "分";

            binding.typeIcon.setImageResource(R.drawable.train_icon);

            startTime = DateUtil.formatCalendar(startCal, "HH:mm");
            startDate = DateUtil.formatCalendar(startCal, "MM月dd日");
            endTime = DateUtil.formatCalendar(endCal, "HH:mm");
            endDate = DateUtil.formatCalendar(endCal, "MM月dd日");
            startLabel = "出发";
            endLabel = "到达";
            seatLabel = "座位类型:";
            OrderExtensionTrain orderExtensionTrain = null;
            // A parse failure is only logged; the ticket number and mailing details are then
            // skipped, but the rest of the train header still shows.
            try{
                orderExtensionTrain = objectMapper.readValue(orderDetail, OrderExtensionTrain.class);
            } catch (IOException e) {
                e.printStackTrace();
            }

            if(orderExtensionTrain != null) {
                String ticketsNumber = orderExtensionTrain.getTicketsNumber();
                if(order.getSource() == TrainOrderSourceEnum.TRAIN_12306.value() &&
                        !TextUtils.isEmpty(ticketsNumber)) {
                    binding.ticketNumberText.setText("取票号：" + ticketsNumber);
                    binding.ticketNumberText.setVisibility(View.VISIBLE);
                }

                // Mailing details are a JSON string nested inside the extension, so they are
                // parsed in a second step; only a successful parse turns on the mailing section.
                if(!TextUtils.isEmpty(orderExtensionTrain.getUserAddressInfo())) {
                    MailInfoTrain mailInfo = null;
                    try {
                        mailInfo = objectMapper.readValue(orderExtensionTrain.getUserAddressInfo(), MailInfoTrain.class);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    if (mailInfo != null) {
                        isReq = true;
                        personName = mailInfo.getReceiverName();
                        personMobile = mailInfo.getReceiverPhone();
                        personAddress = mailInfo.getMailAddress();
                    }
                }
            }
        }
        else if(serviceType == ServiceTypeEnum.FLIGHT) {
            trainNo = orderChildInfo.getOrderChildCode();
            // The start time is split at its first space into a date part and a clock part, so it
            // must contain a space. The arrival field is used whole as a clock time, with no date
            // of its own.
            String times = orderChildInfo.getStartTime();
            startDate = times.substring(0, times.indexOf(" "));
            startTime = times.substring(times.indexOf(" ") + 1, times.length());

            endTime = orderChildInfo.getArriveTime();
            String hour = startTime.substring(0, startTime.indexOf(":"));
            String endTimeString = endTime.substring(0, endTime.indexOf(":"));
            // arrival hour before departure hour means landing on the next day
            if(Integer.parseInt(endTimeString) < Integer.parseInt(hour)) {
                // Departing 22:30 and arriving 01:15 compares hour 1 with hour 22, so the end date
                // becomes the start date plus one day; equal hours count as the same day. If the
                // start date does not parse, today's date plus one is used.
                Calendar cal = DateUtil.parseCalendarOrNull(startDate, "yyyy-MM-dd");
                if(cal == null) cal = Calendar.getInstance();
                cal.add(Calendar.DATE, 1);
                endDate = DateUtil.formatCalendar(cal, "yyyy-MM-dd");
            }
            else {
                endDate = startDate;
            }
            orderChildInfo.getSeatClass();
            startLabel = "出发";
            endLabel = "到达";
            seatLabel = "舱位类型:";

            binding.typeIcon.setImageResource(R.drawable.flight_icon);

            // Same handling as the train branch: a parse failure only skips the mailing details.
            OrderExtensionFlight orderExtensionFlight = null;
            try{
                orderExtensionFlight = objectMapper.readValue(orderDetail, OrderExtensionFlight.class);
            } catch (IOException e) {
                e.printStackTrace();
            }

            if(orderExtensionFlight != null) {
                if (!TextUtils.isEmpty(orderExtensionFlight.getUserAddressInfo())) {
                    MailInfo mailInfo = null;
                    try {
                        mailInfo = objectMapper.readValue(orderExtensionFlight.getUserAddressInfo(), MailInfo.class);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if(mailInfo != null) {
                        isReq = true;
                        personName = mailInfo.getReceiverName();
                        personMobile = mailInfo.getReceiverPhone();
                        personAddress = mailInfo.getMailAddress();
                    }
                }
            }
        }
        else if(serviceType == ServiceTypeEnum.HOTEL) {
            // Hotel orders reuse the station and time layout. The labels switch to check-in and
            // check-out, the train-number field shows the room type, and the duration field shows
            // rooms and nights.
            startLabel = "入住";
            endLabel = "离店";
            seatLabel = "房间类型:";
            OrderExtensionHotel orderExtensionHotel = null;
            try{
                orderExtensionHotel = objectMapper.readValue(orderDetail, OrderExtensionHotel.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Unlike the train and flight branches, a failed parse, or missing hotel info or
            // original request, ends showContent here: the ticket number has been hidden, but no
            // header text has been set.
            if(orderExtensionHotel == null) {
                return;
            }
            HotelDetail info = orderExtensionHotel.getHotelInfo();
            OriginalRequest originalRequest = orderExtensionHotel.getOriginalRequest();
            if(info == null || originalRequest == null) {
                return;
            }

            OriginalRequest request = orderExtensionHotel.getOriginalRequest();
            // guest names arrive as a bracketed list of quoted names
            String nameListString =  originalRequest.getGuestName().substring(1, originalRequest.getGuestName().length() - 1);
            // For ["A","B"] the brackets are stripped to "A","B", which splits on commas; each
            // piece then loses its first and last character, giving A and B. "[]" yields no names.
            String[] nameStringArray = nameListString.isEmpty() ? new String[0] : nameListString.split(",");
            for (int i = 0; i < nameStringArray.length; i++) {
                String temp = nameStringArray[i];
                nameList.add(temp.substring(1, temp.length() - 1));
            }

            // Shown only here; no path in showContent hides it again.
            binding.hotelNameLayout.setVisibility(View.VISIBLE);
            binding.hotelNameText.setText(info.getHotelChnName());

            String roomTypeName = "";
            // A missing room info object or room_type_name key throws NullPointerException here,
            // which leaves the room type empty.
            try {
                roomTypeName = orderExtensionHotel.getRoomInfo().get("room_type_name").asText();
            }
            catch(NullPointerException e) {
                e.printStackTrace();
            }
            trainNo = roomTypeName;

            binding.typeIcon.setImageResource(R.drawable.hotel_icon);

            Calendar startCal = DateUtil.parseCalendar(orderChildInfo.getStartTime(), "yyyy-MM-dd");
            Calendar endCal = DateUtil.parseCalendar(orderChildInfo.getArriveTime(), "yyyy-MM-dd");

            startTime = DateUtil.formatCalendar(startCal, "MM/dd");
            endTime = DateUtil.formatCalendar(endCal, "MM/dd");

            int days = DateUtil.getDaysBetween(startCal, endCal);

            // For example, 2 rooms and 3 days between check-in and check-out read 2间3晚.
            costTimeText = request.getRoomNum() + "间" + days + "晚";
            // Hotels have no stations, so both texts are blanked.
            startStation = "";
            endStation = "";
            // Hotel mailing info arrives as an object rather than a JSON string, so no second
            // parse is needed.
            MailInfo mailInfo = orderExtensionHotel.getMailInfo();
            if(mailInfo != null) {
                isReq = true;
                personName = mailInfo.getReceiverName();
                personMobile = mailInfo.getReceiverPhone();
                personAddress = mailInfo.getMailAddress();
            }


        }


        binding.startStationText.setText(startStation);
        binding.endStationText.setText(endStation);

        binding.trainNoText.setText(trainNo);
        binding.durationText.setText(costTimeText);

        binding.startTimeText.setText(startTime);
        binding.endTimeText.setText(endTime);

        binding.startDateText.setText(startDate);
        binding.endDateText.setText(endDate);

        binding.startLabelText.setText(startLabel);
        binding.endLabelText.setText(endLabel);

        binding.orderCreateTimeText.setText(order.getOrderCreateTime());
        binding.orderIdText.setText(order.getOrderId());

        binding.orderStatusText.setText(order.getOrderStatus());
        binding.totalAmountText.setText("¥" + AppUtil.floatToString(order.getOrderTotalAmount()));
        binding.payAmountText.setText("¥" + AppUtil.floatToString(order.getOrderRealPrice()));

        // Cleared first so repeated calls rebuild the list instead of adding to the old rows.
        binding.passengerInfoLayout.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Rows follow the child records, except hotel orders with parsed guest names, which get
        // one row per guest. A hotel order with no names still gets one blank row per child
        // record.
        int count = orderChildInfoList.size();
        if(serviceType == ServiceTypeEnum.HOTEL && nameList.size() > 0) {
            count = nameList.size();
        }

        for(int i=0;i < count;i++) {
            View view = inflater.inflate(R.layout.item_order_passenger_info_layout, null);
            View lineView = inflater.inflate(R.layout.dotted_line, null);

            TextView name = (TextView) view.findViewById(R.id.item_order_passenger_info_name);
            TextView idNumber = (TextView) view.findViewById(R.id.item_order_passenger_info_id);
            TextView seatNumber = (TextView) view.findViewById(R.id.item_order_passenger_seat_type);
            TextView seatType = (TextView) view.findViewById(R.id.item_order_passenger_seat_label);
            TextView orderStatuText = (TextView) view.findViewById(R.id.item_order_passenger_info_order_status);
            TextView passengerTypeText = (TextView) view.findViewById(R.id.item_order_passenger_info_passenger_type);
            LinearLayout idNumberLayout = (LinearLayout) view.findViewById(R.id.item_order_passenger_info_id_layout);
            LinearLayout seatNumberLayout = (LinearLayout) view.findViewById(R.id.item_order_passenger_info_seat_layout);

            // The placeholder stays when the certificate number is "0" and on hotel rows; hotel
            // rows that have guest names hide the ID and seat lines instead.
            String personIdNumber = "无证件号码";
            String passengerName = "";
            String tempSeatNumber = "";
            String tempSeatType = "";
            if(serviceType != ServiceTypeEnum.HOTEL) {
                LyOrderChildInfo childInfo = orderChildInfoList.get(i);
                // Passenger types other than adult, child and baby leave the type text unset.
                if(childInfo.getPassengerType() == PassengerTypeEnum.ADULT.value()) {
                    passengerTypeText.setText("成人");
                }
                else if(childInfo.getPassengerType() == PassengerTypeEnum.CHILD.value()) {
                    passengerTypeText.setText("儿童");
                }
                else if(childInfo.getPassengerType() == PassengerTypeEnum.BABY.value()) {
                    passengerTypeText.setText("婴儿");
                }
                String status = "";
                // Each listed order code maps to a parenthesised status label, and any other code
                // shows an empty label; 3013 also colours the label with the primary colour.
                switch (childInfo.getOrderCode()) {
                    case 3007:
                        status = "（退票中）";
                        break;
                    case 3009:
                        status = "（申请退票）";
                        break;
                    case 3010:
                        status = "（退票完成）";
                        break;
                    case 3011:
                        status = "（退票失败）";
                        break;
                    case 3012:
                        status = "（退票记录）";
                        break;
                    case 3013:
                        orderStatuText.setTextColor(getResources().getColor(R.color.colorPrimary));
                        status = "（待补款）";
                        break;
                    default:
                        status = "";
                }
                orderStatuText.setText(status);
                orderStatuText.setVisibility(View.VISIBLE);

                if(!childInfo.getCertificatesNumber().equals("0")) {
                    personIdNumber = childInfo.getCertificatesNumber();
                }
                passengerName = childInfo.getPassenger();
                tempSeatType = childInfo.getSeatClass();
                tempSeatNumber = childInfo.getSeatNumber();

                // The seat number is appended after the seat class with a separator: "12A" shows
                // as " | 12A", while an empty value or "0" adds nothing.
                if(!TextUtils.isEmpty(tempSeatNumber) && !tempSeatNumber.equals("0")) {
                    tempSeatNumber = " | " + tempSeatNumber;
                }
                else {
                    tempSeatNumber = "";
                }
            }
            else {
                if(nameList.size() > 0) {
                    passengerName = nameList.get(i);
                    idNumberLayout.setVisibility(View.GONE);
                    seatNumberLayout.setVisibility(View.GONE);
                }
            }

            name.setText(passengerName);
            idNumber.setText(personIdNumber);
            seatNumber.setText(tempSeatType + tempSeatNumber);
            // Every row is headed by the same seat label chosen in the branch above.
            seatType.setText(seatLabel);

            binding.passengerInfoLayout.addView(view);
            binding.passengerInfoLayout.addView(lineView);
        }

        // After the passengers, one row shows the ordering user's name and mobile number.
        View reqView = inflater.inflate(R.layout.item_hotel_order_detail_passenger_info, null);

        TextView reqTitle = (TextView) reqView.findViewById(R.id.item_hotel_order_detail_passenger_info_title);
        TextView reqContent = (TextView) reqView.findViewById(R.id.item_hotel_order_detail_passenger_info_content);
        TextView reqExtra = (TextView) reqView.findViewById(R.id.item_hotel_order_detail_passenger_info_extra);

        reqTitle.setText("联系人名:");
        reqContent.setText(order.getOrderUserName());
        reqExtra.setText(order.getOrderUserMobile());

        binding.passengerInfoLayout.addView(reqView);

        // The mailing section shows only when a branch found mailing details. Its three
        // title/value rows are rebuilt from scratch, with the icon and extra text hidden.
        if(isReq) {
            binding.mailInfoContainer.removeAllViews();
            binding.mailInfoLayout.setVisibility(View.VISIBLE);


            List<String> titleList = new ArrayList<>();
            List<String> valueList = new ArrayList<>();

            titleList.add("收件人名:");
            titleList.add("收件电话:");
            titleList.add("收件地址:");

            valueList.add(personName);
            valueList.add(personMobile);
            valueList.add(personAddress);

            for(int i=0;i < titleList.size();i++) {
                View infoView = inflater.inflate(R.layout.item_hotel_order_detail_passenger_info, null);

                ImageView image = (ImageView) infoView.findViewById(R.id.item_hotel_order_detail_passenger_info_image);
                TextView infoTitle = (TextView) infoView.findViewById(R.id.item_hotel_order_detail_passenger_info_title);
                TextView infoContent = (TextView) infoView.findViewById(R.id.item_hotel_order_detail_passenger_info_content);
                TextView infoExtra = (TextView) infoView.findViewById(R.id.item_hotel_order_detail_passenger_info_extra);

                image.setVisibility(View.GONE);
                infoExtra.setVisibility(View.GONE);

                infoTitle.setText(titleList.get(i));
                infoContent.setText(valueList.get(i));

                binding.mailInfoContainer.addView(infoView);
            }
        }
        else {
            binding.mailInfoLayout.setVisibility(View.GONE);
        }

        // All four action bars are hidden and then one is shown, by priority: cancel when the
        // cancel and pay flags are both 1, refund/resign when both of those flags are 1, repair
        // when its flag is 1, otherwise the default bar.
        binding.cancelLayout.setVisibility(View.GONE);
        binding.repairLayout.setVisibility(View.GONE);
        binding.refundResignLayout.setVisibility(View.GONE);
        binding.defaultActionLayout.setVisibility(View.GONE);

        LyOrderFlag orderFlag = order.getFlag();

        if(orderFlag.getCancel() == 1 && orderFlag.getPay() == 1) {
            binding.cancelLayout.setVisibility(View.VISIBLE);
        } else if(orderFlag.getResign() == 1 && orderFlag.getRefund() == 1) {
            binding.refundResignLayout.setVisibility(View.VISIBLE);
        } else if(orderFlag.getRepairs() == 1) {
            binding.repairLayout.setVisibility(View.VISIBLE);
        } else {
            binding.defaultActionLayout.setVisibility(View.VISIBLE);
        }


        binding.bottomStatusText.setText(order.getOrderStatus());

        // Repair rows are rebuilt on each call; null entries in the list are skipped.
        binding.repairListLayout.removeAllViews();
        if(order.getOrderRepairList() != null) {
            List<OrderRepair> orderRepairList = order.getOrderRepairList();
            for (int i = 0, len = orderRepairList.size(); i < len; i++) {

                OrderRepair orderRepair = orderRepairList.get(i);
                if (orderRepair == null) {
                    continue;
                }
                LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.order_detail_repair_layout, null);

                TextView createTime = (TextView) layout.findViewById(R.id.order_detail_repair_create_time);
                TextView orderRepairId = (TextView) layout.findViewById(R.id.order_detail_repair_code);
                TextView statusText = (TextView) layout.findViewById(R.id.order_detail_repair_status);
                TextView priceText = (TextView) layout.findViewById(R.id.order_detail_repair_price);

                createTime.setText(orderRepair.getRepairCreateTime());
                orderRepairId.setText(orderRepair.getRepairId());
                statusText.setText(orderRepair.getRepairsStatusCode());
                priceText.setText(orderRepair.getRepairTotalPrice());
                // The price keeps its layout colour only when the status text equals the
                // pending-payment label; any other status greys it.
                if (!orderRepair.getRepairsStatusCode().equals("待补款")) {
                    priceText.setTextColor(getResources().getColor(R.color.text_color_light_dark_99));
                }

                binding.repairListLayout.addView(layout);
            }
        }
    }

    /**
     * Starts the CALL_PHONE permission flow. Once the permission is granted, the flow ends in
     * callPhone, which asks the presenter to close the order.
     */
    @Override
    public void showOrderDetail() {
        OrderDetailPermissions.requestCallPhone(this);
    }

    /**
     * Asks for confirmation before cancelling. Both buttons dismiss the dialog; only the confirm
     * button calls presenter.showError.
     */
    @Override
    public void showPriceList() {
        new AlertDialog.Builder(getContext())
                .setTitle("提示")
                .setMessage("确认取消此订单吗？")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        presenter.showError();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    @Override
    public void setPresenter(OrderDetailContractPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Attaches the caller's arguments bundle so the arguments are restored with the fragment.
     */
    public static OrderDetailFragment newInstance(Bundle arguments) {
        OrderDetailFragment fragment = new OrderDetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Binds the layout and enables the options menu used for sync. setRetainInstance keeps this
     * fragment instance across activity re-creation, so the presenter field survives while the
     * binding is rebuilt here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.order_detail_frag, container, false);
        binding = OrderDetailBinding.bind(contentView);
        setHasOptionsMenu(true);
        setRetainInstance(true);
        return contentView;
    }

    /**
     * Binds the presenter as the layout's view model and then starts it; setPresenter must already
     * have run.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setViewModel(presenter);
        presenter.start();
    }

    /**
     * Asks the presenter to refresh on every resume, including the first one right after start.
     */
    @Override
    public void onResume() {
        super.onResume();

        presenter.refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_station_sync, menu);
    }

    /**
     * The sync menu item hands off to presenter.syncOrder; other items fall through to the default
     * handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_sync) {
            presenter.syncOrder();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Passes the system's permission result to OrderDetailPermissions, which matches it by request
     * code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @android.support.annotation.NonNull String[] permissions, @android.support.annotation.NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        OrderDetailPermissions.handleCallPhoneResult(this, requestCode, grantResults);
    }
    /**
     * Runs only once CALL_PHONE is held, either already or after a grant, and then asks the
     * presenter to close the order.
     */
    @NeedsPermission(Manifest.permission.CALL_PHONE)
    public void callPhone() {
        presenter.closeOrder();
    }

    /**
     * On the first denial it explains, asks again through showOrderDetail and counts it. Later
     * denials only show the never-ask message, since the counter is only ever incremented here.
     */
    @OnPermissionDenied(Manifest.permission.CALL_PHONE)
    public void onCallPhoneDenied() {
        if(callPhoneDeniedCount > 0) {
            showToastResource(R.string.permission_call_phone_never_ask);
        }
        else {
            showToastResource(R.string.permission_call_phone_denied);
            showOrderDetail();
            callPhoneDeniedCount++;
        }
    }
    /**
     * Shown when the system says a rationale is due. Allow goes on to the system dialog; Deny goes
     * to onCallPhoneDenied.
     */
    @OnShowRationale(Manifest.permission.CALL_PHONE)
    public void showCallPhoneRationale(final PermissionRequest request) {
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.permission_call_phone)
                .setPositiveButton(R.string.button_allow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton(R.string.button_deny, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .show();
    }

}
