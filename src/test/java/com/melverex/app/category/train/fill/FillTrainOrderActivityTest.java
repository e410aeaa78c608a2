/*
 * Fills the AppCache as the train list and passenger screen leave it: G101 from 北京南 to 上海虹桥
 * tomorrow, a 553 second-class seat, and an adult and a child passenger. FillTrainOrderActivity is
 * then submitted through both services. With the app's own service, the order with picked seats
 * and insurance is read back from the server, and the payment and detail screens are checked. With
 * 12306, the order goes through the server's queue, shows as unfinished, and is paid through the
 * own service after signing in. A further test checks the form's refusals.
 */
package com.melverex.app.category.train.fill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.melverex.app.base.AppApplication;
import com.melverex.app.category.order.detail.OrderDetailActivityTest;
import com.melverex.app.category.order.no.complete.NoCompleteOrderActivity;
import com.melverex.app.category.user.welvilor.WelviLorActivity;
import com.melverex.app.pojo.LyUser;
import com.melverex.app.pojo.enumeration.ServiceTypeEnum;
import com.melverex.app.pojo.pojo12306.Passenger;
import com.melverex.app.pojo.pojo12306.TrainItem;
import com.melverex.app.pojo.pojo12306.TrainSeat;
import com.melverex.train.act.R;
import com.melverex.train.act.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.Screens;
import app.core.AppCache;
import app.net.result.PersistentCookieJar;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import server.StubServer;

/**
 * The train order form as the Weex train list opens it (train and seat in the cache, route /train/fill),
 * with the passengers the passenger screen leaves in the cache.
 */
@RunWith(RobolectricTestRunner.class)
public class FillTrainOrderActivityTest {

    private StubServer server;
    private AppCache cache;

    @Before
    public void setUp() {
        server = StubServer.start();
        cache = AppApplication.getInstance().getAppComponent().getAppCache();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        cache.setCalendar(tomorrow);
        TrainItem item = new TrainItem();
        item.setTrainNo("240000G1010C");
        item.setSecretStr("240000G1010C");
        item.setTrainCode("G101");
        item.setFromStationName("北京南");
        item.setFromStationCode("VNP");
        item.setToStationName("上海虹桥");
        item.setToStationCode("AOH");
        item.setStartTime("06:43");
        item.setArriveTime("12:40");
        cache.setTrainItem(item);
        TrainSeat seat = new TrainSeat();
        seat.setName("二等座");
        seat.setPrice(553);
        // The 553 price set here is what all the totals below are built from.
        seat.setType('O');
        cache.setTrainSeat(seat);
        // Type '1' with 成人 and type '2' with 儿童 give the adult and child passengers; the child's
        // fare is checked as half, 276.5.
        passenger("张三", "110101199001011234", "1", "成人");
        passenger("李四", "110101201501011235", "2", "儿童");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** As the passenger screen leaves a chosen passenger in the cache. */
    private void passenger(String name, String idNo, String type, String typeName) {
        Passenger p = new Passenger();
        p.setPassengerName(name);
        p.setPassengerIdNo(idNo);
        p.setPassengerIdTypeCode("1");
        p.setPassengerIdTypeName("二代身份证");
        p.setPassengerType(type);
        p.setPassengerTypeName(typeName);
        p.setCode("1");
        // The key is the ID number, '-', the code and type run together, '-', then the name. For
        // 张三 that gives '110101199001011234-11-张三' and for 李四 '110101201501011235-12-李四', so the
        // two entries never share a key.
        cache.getPassengerMap().put(p.getPassengerIdNo() + "-" + p.getCode() + p.getPassengerType() + "-" + p.getPassengerName(), p);
    }

    private Activity open(ServiceTypeEnum serviceType) {
        // The service type is put in the cache before the activity is built.
        cache.setServiceType(serviceType);
        Activity activity = Robolectric.buildActivity(FillTrainOrderActivity.class).setup().get();
        Screens.idle(500);
        return activity;
    }

    private static View withText(View view, String text) {
        // Compares the whole text as a String; the search is depth-first, returns the first match
        // in child order, and gives null if nothing matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the clickable view that holds the text (a row whose label it is). */
    private static void click(View root, String text) {
        View view = withText(root, text);
        // A missing text fails here, with the text as the message.
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        // The loop above climbs from the label to the nearest ancestor that has a click listener,
        // so the row labelled by the text is what gets clicked.
        view.performClick();
        Screens.idle(100);
    }

    private static void type(Activity activity, String name, String phone) {
        ((EditText) activity.findViewById(R.id.fill_train_order_contact_name)).setText(name);
        ((EditText) activity.findViewById(R.id.fill_train_order_phone)).setText(phone);
    }

    /** A finger on a seat of the seat sheet: the letter's box in the given row (from 0). */
    private static void touchSeat(View sheet, int row, String letter) {
        List<CheckBox> seats = new ArrayList<>();
        boxes(sheet, letter, seats);
        // Boxes are gathered in depth-first order, so row n is the (n+1)th box bearing the letter.
        // A row past the last box throws IndexOutOfBoundsException.
        CheckBox seat = seats.get(row);
        // The box is held pressed only for the duration of the click, as a touch would leave it.
        seat.setPressed(true);
        seat.performClick();
        seat.setPressed(false);
    }

    private static void boxes(View view, String letter, List<CheckBox> into) {
        // Adds every CheckBox whose text equals the letter, not only the first one.
        if (view instanceof CheckBox && letter.equals(((CheckBox) view).getText().toString())) into.add((CheckBox) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) boxes(((ViewGroup) view).getChildAt(i), letter, into);
        }
    }

    /** Signed in to the app's own service as user 10001. */
    private void signIn() {
        LyUser user = new LyUser();
        user.setUserId("10001");
        // Only the user id is set, and the order read back must carry it as user_id.
        cache.setLyUser(user);
    }

    @Test
    public void ownServiceOrderWithChosenSeatsReachesTheServerAndOpensPayment() {
        signIn();
        Activity activity = open(ServiceTypeEnum.TRAIN_LEYOU);
        List<String> texts = Screens.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("G101", "北京南", "上海虹桥", "二等座", "张三", "李四")));
        // adult 553 + child 553/2 = 829.5 → the third insurance level (30 a person): 889.5
        assertTrue(texts.toString(), texts.contains("¥889.5"));
        assertTrue(texts.toString(), texts.contains("尊享保障"));

        // The sheet asks for as many seats as there are passengers, here two.
        click(activity.getWindow().getDecorView(), "选座");
        Dialog sheet = Screens.dialog();
        assertTrue(Screens.texts(sheet.getWindow().getDecorView()).contains("请选择2个座位"));
        // Row 0 with A and row 1 with F come back on the order as seat numbers '1A' and '2F', so
        // rows start from 1 there.
        touchSeat(sheet.getWindow().getDecorView(), 0, "A");
        touchSeat(sheet.getWindow().getDecorView(), 1, "F");
        click(sheet.getWindow().getDecorView(), "确定");

        type(activity, "王五", "13800138000");
        click(activity.getWindow().getDecorView(), "提交订单");
        Screens.idle(1500);

        // Only one order was submitted, so the first stored value is that order.
        ObjectNode order = server.orders.byId.values().iterator().next();
        assertEquals("10001", order.path("user_id").asText());
        assertEquals(889.5, order.path("order_total_amount").asDouble(), 0.001);
        assertEquals("王五", order.path("order_user_name").asText());
        JsonNode children = order.path("order_child_info");
        assertEquals("张三", children.get(0).path("passenger").asText());
        assertEquals("1A", children.get(0).path("seat_number").asText());
        // The adult pays the full 553 and the child half, 553 / 2 = 276.5; with 2 × 30 of
        // insurance the total is 889.5.
        assertEquals(553.0, children.get(0).path("order_ticket_price").asDouble(), 0.001);
        assertEquals("李四", children.get(1).path("passenger").asText());
        assertEquals("2F", children.get(1).path("seat_number").asText());
        assertEquals(276.5, children.get(1).path("order_ticket_price").asDouble(), 0.001);
        // Payment is the next started activity, which Robolectric records rather than launches.
        assertEquals("com.melverex.train.act.wxapi.WXPayEntryActivity",
                org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // the orders tab and the order's detail: its train, the adult and the child, then its price lines
        Activity detail = OrderDetailActivityTest.openNewestOrder();
        texts = Screens.texts(detail);
        assertTrue(texts.toString(), texts.containsAll(List.of("G101", "张三", "成人", "李四", "儿童", "二等座 | 1A")));
        click(detail.getWindow().getDecorView(), "费用明细");
        texts = Screens.texts(Screens.next());
        // Fees are listed per person: ¥553*1人 and ¥276.5*1人 for the fares and ¥30*2人 for
        // insurance, 889.5 in all.
        assertTrue(texts.toString(), texts.containsAll(List.of("¥889.5", "成人", "¥553*1人", "儿童", "¥276.5*1人", "尊享保障", "¥30*2人")));
    }

    @Test
    public void missingPassengerOrPhoneIsRefused() {
        Activity activity = open(ServiceTypeEnum.TRAIN_LEYOU);
        // '1380013' has only seven digits and is refused even though both passengers are present.
        type(activity, "王五", "1380013");
        click(activity.getWindow().getDecorView(), "提交订单");
        assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());

        // Emptying the shared map after the form has opened changes the outcome of the next
        // submit, so the form reads the passengers at submit time.
        cache.getPassengerMap().clear();
        type(activity, "王五", "13800138000");
        click(activity.getWindow().getDecorView(), "提交订单");
        assertEquals("请添加乘客", ShadowToast.getTextOfLatestToast());
        // Neither refusal sent an order to the server.
        assertTrue(server.orders.byId.isEmpty());
        // with no passenger the seat sheet has no seats to offer and stays shut
        click(activity.getWindow().getDecorView(), "选座");
        assertNull(Screens.dialog());
    }

    @Test
    public void railwayOrderGoesThroughTheQueueAndShowsAsUnfinished() {
        // signed in to 12306: the otn session cookie, as uamauthclient leaves it
        server.passport.sessions.put("tk0001", "traveller01");
        // The server knows token tk0001 as traveller01, and the same token is saved as the tk
        // cookie for the otn path in the 'cookie_railway' jar.
        HttpUrl otn = HttpUrl.parse("https://kyfw.12306.cn/otn/");
        new PersistentCookieJar(RuntimeEnvironment.getApplication(), "cookie_railway")
                .saveFromResponse(otn, List.of(Cookie.parse(otn, "tk=tk0001; Path=/otn")));
        // The server keys the queue and unfinished orders by this account name, traveller01.
        cache.setAccount12306("traveller01");
        Activity activity = open(ServiceTypeEnum.TRAIN_12306);

        type(activity, "王五", "13800138000");
        click(activity.getWindow().getDecorView(), "提交订单");
        Screens.idle(1500);
        // Submitting first brings up a confirmation showing seats left and queue length. Its
        // positive button is what puts the order in the queue.
        AlertDialog confirm = (AlertDialog) Screens.dialog();
        String message = Screens.texts(confirm.getWindow().getDecorView()).toString();
        assertTrue(message, message.contains("本次列车二等座余票100张，目前排队人数0人"));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(1000);
        assertTrue(server.trainOrders.queue.containsKey("traveller01"));
        // Polls in steps of 500 until the server drops traveller01 from the queue, for at most 20
        // steps (10000 / 500).
        for (int waited = 0; waited < 10000 && server.trainOrders.queue.containsKey("traveller01"); waited += 500) Screens.idle(500);
        Screens.idle(1000);

        assertFalse(server.trainOrders.queue.containsKey("traveller01"));
        // Exactly one unfinished order ends up under traveller01, and the app then moves on to
        // NoCompleteOrderActivity.
        assertEquals(1, server.trainOrders.unfinished.get("traveller01").size());
        Activity unfinished = Screens.next();
        assertTrue(unfinished instanceof NoCompleteOrderActivity);
        Screens.idle(500);
        List<String> texts = Screens.texts(unfinished);
        // 1106 is both tickets at the full 553: 2 × 553 = 1106, with no child half fare and no
        // insurance.
        assertTrue(texts.toString(), texts.containsAll(List.of("G101", "北京南", "上海虹桥", "06:43", "12:40",
                "张三", "李四", "待支付", "1106")));

        // 去支付: the app's own account signs in first, then the order is paid through the own service
        click(unfinished.getWindow().getDecorView(), "去支付");
        // With no own-service user, the first tap starts WelviLorActivity instead of paying; after
        // signIn the second tap goes through.
        assertEquals(WelviLorActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        signIn();
        click(unfinished.getWindow().getDecorView(), "去支付");
        Screens.idle(1500);
        ObjectNode order = server.orders.byId.values().iterator().next();
        // source 1 and an order_extension holding ticket number E100000001 and the 12306 account
        // tie the own-service order to the railway order.
        assertEquals(1, order.path("source").asInt());
        assertEquals(1106, order.path("order_total_amount").asInt());
        String extension = order.path("order_extension").asText();
        assertTrue(extension, extension.contains("\"tickets_number\":\"E100000001\"") && extension.contains("traveller01"));
        assertEquals("张三", order.path("order_child_info").get(0).path("passenger").asText());
        assertEquals("李四", order.path("order_child_info").get(1).path("passenger").asText());
        assertEquals(1, order.path("order_child_info").get(1).path("passenger_type").asInt());
        Activity pay = Screens.next();
        assertTrue(pay instanceof WXPayEntryActivity);
        Screens.idle(1000);
        texts = Screens.texts(pay);
        assertTrue(texts.toString(), texts.containsAll(List.of("北京南", "上海虹桥", "06:43", "￥1106")));
        // the card layout (its coupon row) stays hidden for a 12306 order
        assertFalse(texts.toString(), texts.contains("优惠券"));

        // The newest order's detail shows the pickup number taken from that extension.
        Activity detail = OrderDetailActivityTest.openNewestOrder();
        texts = Screens.texts(detail);
        assertTrue(texts.toString(), texts.containsAll(List.of("G101", "取票号：E100000001", "张三", "李四", "儿童")));
    }
}
