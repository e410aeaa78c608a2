/*
 * Tests the flight order form end to end against a stub server, with a signed-in user cached in
 * setUp. openOrderForm walks the UI from the query screen through the flight detail, books the Y
 * cabin and builds FillFlightOrderActivity from the intent that booking started. pick puts
 * passengers where the passenger screen hands them back, in AppCache's passenger map, then pauses
 * and resumes the form. tap and submit press visible texts the way a touch would and read the
 * resulting toast. One test orders with insurance and a mailed invoice and goes on to the payment
 * screen; the others check that passenger, contact and mail errors are refused with no order and
 * no new screen.
 */
package com.melverex.app.category.flight.fill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.melverex.app.base.AppApplication;
import com.melverex.app.category.flight.query.FlightQueryActivity;
import com.melverex.app.pojo.Airport;
import com.melverex.app.pojo.Cabin;
import com.melverex.app.pojo.LyUser;
import com.melverex.app.pojo.enumeration.ServiceTypeEnum;
import com.melverex.app.pojo.pojo12306.Passenger;
import com.melverex.train.act.R;
import com.melverex.train.act.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.Screens;
import app.core.AppCache;
import app.util.CacheUtil;
import server.StubServer;

/**
 * A tall screen gives the RecyclerViews on the query, detail and form screens room to lay out
 * their rows; findViewHolderForAdapterPosition and the view walks below only see laid-out rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class FillFlightOrderActivityTest {

    private StubServer server;
    private AppCache cache;

    @Before
    public void setUp() {
        // Empties CacheUtil's memory cache before each test, so nothing an earlier test left there
        // carries over.
        CacheUtil.memoryCache.clear();
        server = StubServer.start();
        cache = AppApplication.getInstance().getAppComponent().getAppCache();
        LyUser user = new LyUser();
        // The first test expects this user id, 10001, as user_id on the created order.
        user.setUserId("10001");
        user.setUserPhone("13800000001");
        cache.setLyUser(user);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Airport city(String name, String code) {
        Airport airport = new Airport();
        airport.setStationName(name);
        airport.setCityCode(code);
        return airport;
    }

    /**
     * Beijing to Sanya on a Saturday: HU7181 picked in the query, its 经济舱 Y (¥2200, tax ¥50, child
     * ¥1100) booked in the detail, to the order form. withoutChildFares: the cabin as one selling no
     * child or infant tickets (baby price 0) would be stored.
     */
    private ActivityController<FillFlightOrderActivity> openOrderForm(boolean withoutChildFares) {
        cache.setStartAirport(city("北京", "BJS"));
        cache.setEndAirport(city("三亚", "SYX"));
        // The next Saturday, 1 to 7 days ahead; Calendar's month is 0-based, hence the minus one
        // below.
        LocalDate saturday = LocalDate.now().plusDays(1);
        while (saturday.getDayOfWeek() != DayOfWeek.SATURDAY) saturday = saturday.plusDays(1);
        Calendar calendar = Calendar.getInstance();
        calendar.set(saturday.getYear(), saturday.getMonthValue() - 1, saturday.getDayOfMonth());
        cache.setCalendar(calendar);
        Activity query = Robolectric.buildActivity(FlightQueryActivity.class).setup().get();
        Screens.idle(1500);
        RecyclerView flights = query.findViewById(R.id.flight_query_list);
        flights.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.idle(1500);
        Activity detail = Screens.next();
        Screens.idle(500);
        RecyclerView seats = detail.findViewById(R.id.flight_detail_seat_list);
        // Row 1 of the seat list is the 经济舱 Y cabin; its order button stores the cabin and starts
        // the form.
        seats.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.flight_detail_seat_item_order_button).performClick();
        Screens.idle(1000);
        if (withoutChildFares) {
            // Changed after the detail stored the cabin and before the form is built, so the form
            // reads a cabin with baby price 0.
            Cabin cabin = cache.getCabin();
            cabin.setBabyPrice(0);
            cache.setCabin(cabin);
        }
        // getNextStartedActivity takes the intent off the queue, so later checks in the test see
        // only what the form starts.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<FillFlightOrderActivity> fill = Robolectric.buildActivity(FillFlightOrderActivity.class, next).setup();
        Screens.idle(500);
        return fill;
    }

    private static Passenger passenger(String name, String idNo, String type) {
        Passenger passenger = new Passenger();
        passenger.setPassengerName(name);
        passenger.setPassengerIdTypeCode("1");
        passenger.setPassengerIdNo(idNo);
        passenger.setPassengerType(type);
        return passenger;
    }

    /** The passengers picked on /passenger/manage, as that screen hands them back (AppCache's passenger map), then back on the form. */
    private void pick(ActivityController<FillFlightOrderActivity> form, Passenger... passengers) {
        // Cleared first, so each call replaces the picked passengers instead of adding to them.
        cache.getPassengerMap().clear();
        for (Passenger passenger : passengers) {
            // The key joins ID number, code, type and name; passengers differing in any of these
            // get separate entries, and a repeated key keeps only the last passenger.
            cache.getPassengerMap().put(passenger.getPassengerIdNo() + "-" + passenger.getCode() + passenger.getPassengerType() + "-" + passenger.getPassengerName(), passenger);
        }
        // The pause and resume are the form's return from the passenger screen; the test then
        // expects the form to show the picked passengers.
        form.pause().resume();
        Screens.idle(200);
    }

    private static void type(Activity fill, int id, String text) {
        ((EditText) fill.findViewById(id)).setText(text);
    }

    /**
     * Collects the view and all its descendants, parent before children, in depth-first order.
     */
    private static void views(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Taps the text as a person would: the touch goes to the innermost clickable view. */
    private static void tap(Activity activity, String text) {
        List<View> all = new ArrayList<>();
        views(activity.getWindow().getDecorView(), all);
        for (View view : all) {
            // contentEquals compares against whatever CharSequence the TextView holds; isShown
            // skips views hidden themselves or through an ancestor. The first match in depth-first
            // order is tapped.
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
                // Climbs to the nearest clickable ancestor; if none is clickable, the top view of
                // the window gets the click.
                View target = view;
                while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
                target.performClick();
                return;
            }
        }
        throw new AssertionError(text + " not in " + Screens.texts(activity));
    }

    private static String submit(Activity fill) {
        tap(fill, "提交订单");
        Screens.idle(1500);
        // Each check reads the latest toast of the test, so it expects its own submit to show one.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void anAdultAndAChildWithInsuranceAndMailedInvoiceAreOrderedAndPaymentOpens() {
        ActivityController<FillFlightOrderActivity> form = openOrderForm(false);
        Activity fill = form.get();
        List<String> shown = Screens.texts(fill);
        // The form shows the booked flight, its cabin and the cabin's adult price of ¥2200.0.
        assertTrue(shown.toString(), shown.contains("海航HU7181") && shown.contains("经济舱") && shown.contains("¥2200.0"));

        // Clearing the log first means requestedPath can only find an ARouter message from the
        // 添加乘客 tap.
        ShadowLog.clear();
        tap(fill, "添加乘客");
        assertEquals("/passenger/manage", requestedPath());
        // Passenger type 1 is the adult and type 2 the child; the order below carries them as
        // passenger_type 0 and 1.
        pick(form, passenger("王小明", "110101199001011234", "1"), passenger("王小宝", "110101201801011231", "2"));
        shown = Screens.texts(fill);
        assertTrue(shown.toString(), shown.containsAll(List.of("王小明", "王小宝")));

        // 航空意外险 ¥20 a head, the invoice mailed (¥10)
        List<View> all = new ArrayList<>();
        views(fill.findViewById(R.id.fill_flight_order_insurance_list), all);
        for (View view : all) {
            // Turns on each insurance switch whose row name, a sibling view in the same parent,
            // reads 航空意外险.
            if (view.getId() == R.id.flight_insurance_item_switch && "航空意外险".contentEquals(((TextView) ((View) view.getParent()).findViewById(R.id.flight_insurance_item_name)).getText())) {
                ((CheckBox) view).performClick();
            }
        }
        ((CheckBox) fill.findViewById(R.id.fill_flight_order_mail_toggle)).performClick();
        type(fill, R.id.fill_flight_order_mail_receive_person_name_edit, "王五");
        type(fill, R.id.fill_flight_order_mail_receive_address_edit, "北京市朝阳区建国路1号");
        // In the total checked next, tax is counted only on the adult: 2200 + 50 + 1100 + 40 + 10
        // = 3400.
        type(fill, R.id.fill_flight_order_mail_receive_contact_edit, "13900139000");
        // adult 2200 + 50, child 1100, insurance 20 × 2, mail 10
        assertEquals("￥3400", ((TextView) fill.findViewById(R.id.fill_flight_order_total_amount)).getText().toString());

        // the price detail: the lines of that total
        tap(fill, "明细");
        Dialog detail = Screens.dialog();
        List<String> lines = Screens.texts(detail.getWindow().getDecorView());
        assertTrue(lines.toString(), lines.containsAll(List.of("¥3400", "¥2200*1人", "儿童", "¥1100*1人", "¥20*2人", "发票邮寄费")));
        detail.dismiss();

        type(fill, R.id.fill_flight_order_contact_name, "王五");
        type(fill, R.id.fill_flight_order_contact_phone, "13900139000");
        submit(fill);

        // Any intent from the 添加乘客 tap was already taken by requestedPath, so this is the one
        // submit started.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, server.orders.byId.size());
        ObjectNode order = server.orders.byId.values().iterator().next();
        assertEquals("10001", order.path("user_id").asText());
        assertEquals(2, order.path("order_child_type").asInt());
        assertEquals(3400, order.path("order_total_amount").asInt());
        JsonNode children = order.path("order_child_info");
        assertEquals("王小明", children.get(0).path("passenger").asText());
        assertEquals(0, children.get(0).path("passenger_type").asInt());
        assertEquals("王小宝", children.get(1).path("passenger").asText());
        assertEquals(1, children.get(1).path("passenger_type").asInt());
        assertEquals("航空意外险", children.get(1).path("insurance").get(0).path("insurance_type_name").asText());
        // The child's entry holds one insurance item, the 航空意外险 switched on above.
        assertEquals(1, children.get(1).path("insurance").size());
        assertTrue(order.path("order_extension").asText(), order.path("order_extension").asText().contains("北京市朝阳区建国路1号"));
        // The cached order id is the one the server created, and the service type is FLIGHT.
        assertEquals(order.path("order_id").asText(), cache.getOrder().getOrderId());
        assertEquals(ServiceTypeEnum.FLIGHT, cache.getServiceType());

        // the pay screen: the flight, its times, the total
        Activity pay = Robolectric.buildActivity(WXPayEntryActivity.class, next).setup().get();
        Screens.idle(1000);
        shown = Screens.texts(pay);
        assertTrue(shown.toString(), shown.containsAll(List.of("HU7181", "首都机场", "10:00", "凤凰机场", "14:00", "￥3400")));
    }

    /** The passenger rules: someone to fly, an adult among them, one child or infant at most, children only where the cabin sells child tickets. */
    @Test
    public void passengersBreakingTheBookingRulesAreRefused() {
        ActivityController<FillFlightOrderActivity> form = openOrderForm(false);
        Activity fill = form.get();
        type(fill, R.id.fill_flight_order_contact_name, "王五");
        type(fill, R.id.fill_flight_order_contact_phone, "13900139000");
        // No passengers picked yet, so the first refusal is the missing passenger.
        assertEquals("请添加乘客", submit(fill));

        pick(form, passenger("王小宝", "110101201801011231", "2"));
        // A child alone has no adult with them.
        assertEquals("没有成人旅客", submit(fill));

        // An adult with two passengers of type 100 breaks the one child or infant rule.
        pick(form, passenger("王小明", "110101199001011234", "1"), passenger("王一", "110101202401011230", "100"), passenger("王二", "110101202401011249", "100"));
        assertEquals("只能选择一个儿童或者婴儿旅客", submit(fill));

        // a cabin selling no child tickets
        form = openOrderForm(true);
        fill = form.get();
        type(fill, R.id.fill_flight_order_contact_name, "王五");
        type(fill, R.id.fill_flight_order_contact_phone, "13900139000");
        pick(form, passenger("王小明", "110101199001011234", "1"), passenger("王小宝", "110101201801011231", "2"));
        assertEquals("该舱位不支持儿童或婴儿购买", submit(fill));

        assertTrue(server.orders.byId.isEmpty());
        // openOrderForm already took its form's intent, so null means no submit started a screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The contact, and the mail fields once the invoice is to be mailed. */
    @Test
    public void aMissingOrWrongContactOrMailAddressIsRefused() {
        ActivityController<FillFlightOrderActivity> form = openOrderForm(false);
        Activity fill = form.get();
        // With a passenger picked, checking reaches the contact, and the empty name is reported
        // first.
        pick(form, passenger("王小明", "110101199001011234", "1"));
        assertEquals("请填写联系人姓名", submit(fill));
        type(fill, R.id.fill_flight_order_contact_name, "王五");
        // A seven-digit number is refused as a phone number.
        type(fill, R.id.fill_flight_order_contact_phone, "1390013");
        assertEquals("请填写正确的手机号码", submit(fill));
        type(fill, R.id.fill_flight_order_contact_phone, "13900139000");

        ((CheckBox) fill.findViewById(R.id.fill_flight_order_mail_toggle)).performClick();
        // Mailing is turned on with a name and phone but no address, so only the address is
        // reported.
        type(fill, R.id.fill_flight_order_mail_receive_person_name_edit, "王五");
        type(fill, R.id.fill_flight_order_mail_receive_contact_edit, "13900139000");
        assertEquals("请填写收件地址", submit(fill));

        assertTrue(server.orders.byId.isEmpty());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The path the app navigated to last: its activity's route, or while none has it, the path ARouter reports unmatched. */
    private static String requestedPath() {
        // Unlike a peek, getNextStartedActivity takes the intent, so the next call to it sees only
        // later navigation.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent != null) {
            try {
                return Class.forName(intent.getComponent().getClassName()).getAnnotation(Route.class).path();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ARouter")) {
            if (item.msg.startsWith("There is no route match the path [")) {
                return item.msg.substring(item.msg.indexOf('[') + 1, item.msg.indexOf(']'));
            }
        }
        return null;
    }
}
