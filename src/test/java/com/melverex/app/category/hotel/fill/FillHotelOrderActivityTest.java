/*
 * Walks a hotel booking end to end under Robolectric on a tall screen. setUp imports the
 * locations, sets Beijing as the hotel city and signs a user into the AppCache. openOrderForm goes
 * from the hotel list through the detail page and the room dialog to the order form. The tests
 * then set rooms, guests and contact and submit. The StubServer keeps created orders in
 * orders.byId, which the tests read to see what was sent. The helpers work on the view tree: views
 * flattens it, tap clicks through the nearest clickable ancestor of a shown text, guestInputs
 * gathers the guest fields and row finds a passenger row by name.
 */
package com.melverex.app.category.hotel.fill;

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
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.melverex.app.base.AppApplication;
import com.melverex.app.category.hotel.query.HotelQueryActivity;
import com.melverex.app.category.user.welvilor.WelviLorActivity;
import com.melverex.app.pojo.LyUser;
import com.melverex.app.pojo.enumeration.ServiceTypeEnum;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.Screens;
import app.home.di.HomeFragmentTest;
import app.core.AppCache;
import app.util.CacheUtil;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FillHotelOrderActivityTest {

    private StubServer server;
    private AppCache cache;

    @Before
    public void setUp() {
        CacheUtil.memoryCache.clear();
        server = StubServer.start();
        cache = AppApplication.getInstance().getAppComponent().getAppCache();
        // What the splash does at the program's start, 北京 picked in the hotel city picker, and a signed-in user.
        cache.getTrainDao().importLocations();
        cache.setHotelCity(cache.getTrainDao().findCityByName("北京"));
        LyUser user = new LyUser();
        // This id is what the submitted order's user_id must carry later.
        user.setUserId("10001");
        user.setUserPhone("13800000001");
        cache.setLyUser(user);
    }

    @After
    public void tearDown() {
        server.stop();
        // what this test cached (city, user, order type) stays out of the next test
        CacheUtil.memoryCache.clear();
    }

    /**
     * Adds each view before its children, depth-first, so out is in tree order and tap acts on the
     * first matching text in that order.
     */
    private static void views(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Taps the text as a person would: the touch goes to the innermost clickable view. */
    private static void tap(View root, String text) {
        List<View> all = new ArrayList<>();
        views(root, all);
        for (View view : all) {
            // Only shown views count, so a hidden view with the same text is passed over.
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
                View target = view;
                while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
                target.performClick();
                return;
            }
        }
        throw new AssertionError(text + " not in " + Screens.texts(root));
    }

    /** From the hotel list: 北京国贸大酒店, its 豪华大床房 booked in the room dialog, to the order form. */
    private ActivityController<FillHotelOrderActivity> openOrderForm() throws IOException {
        Activity query = Robolectric.buildActivity(HotelQueryActivity.class).setup().get();
        Screens.idle(1500);
        tap(query.findViewById(R.id.hotel_query_list), "北京国贸大酒店");
        Screens.idle(1500);
        Activity detail = Screens.next();
        Screens.idle(500);
        List<String> shown = Screens.texts(detail);
        // Passing shown.toString() as the message lists every text if the phone number, the room
        // name or the one-night count is missing.
        assertTrue(shown.toString(), shown.contains("010-65052299") && shown.contains("行政双床房") && shown.contains("共1晚"));
        // the hotel's first picture, loaded from the server stand-in
        assertEquals(HomeFragmentTest.served("banner1.png"), HomeFragmentTest.centre(detail.findViewById(R.id.hotel_detail_banner)));
        // the row's book button: the first 预订 is 豪华大床房's; with no own account signed in, its login opens first
        LyUser user = cache.getLyUser();
        // With no user, the book button starts the login activity instead of opening the dialog.
        // The user is restored straight after, so the second tap books.
        cache.setLyUser(null);
        tap(detail.findViewById(R.id.hotel_detail_room_list), "预订");
        // getNextStartedActivity removes the intent it returns, so the later call after the dialog
        // sees only the intent for the order form.
        assertEquals(WelviLorActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        cache.setLyUser(user);
        Screens.idle(500);
        tap(detail.findViewById(R.id.hotel_detail_room_list), "预订");
        Dialog dialog = Screens.dialog();
        // The dialog shows the one-room price of 1280.
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains("¥1280"));
        tap(dialog.getWindow().getDecorView(), "确定预订");
        Screens.idle(1500);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The form is built from the exact intent the dialog started, so it receives the extras
        // the app passed.
        ActivityController<FillHotelOrderActivity> fill = Robolectric.buildActivity(FillHotelOrderActivity.class, next).setup();
        Screens.idle(500);
        return fill;
    }

    private static void type(View edit, String text) {
        ((EditText) edit).setText(text);
    }

    private static List<EditText> guestInputs(Activity fill) {
        List<View> all = new ArrayList<>();
        views(fill.findViewById(R.id.fill_hotel_order_person_layout), all);
        List<EditText> inputs = new ArrayList<>();
        for (View view : all) {
            if (view.getId() == R.id.item_hotel_order_person_edit) inputs.add((EditText) view);
        }
        return inputs;
    }

    private static void submit(Activity fill) {
        ((View) fill.findViewById(R.id.fill_hotel_order_total_price).getParent()).performClick();
        Screens.idle(1500);
    }

    private static View row(Activity list, String name) {
        RecyclerView rows = list.findViewById(R.id.passenger_manager_list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.item_passenger_manager_name)).getText())) return row;
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void bookingTwoRoomsForTwoPickedGuestsKeepsTheOrderAndOpensPayment() throws IOException {
        ActivityController<FillHotelOrderActivity> form = openOrderForm();
        Activity fill = form.get();
        assertTrue(Screens.texts(fill).contains("北京国贸大酒店"));
        // Choosing 2 rooms doubles the price (2 × 1280 = 2560.0) and adds a second guest field.
        tap(fill.findViewById(R.id.fill_hotel_order_room_num_layout), "2间");
        assertEquals("¥2560.0", ((TextView) fill.findViewById(R.id.fill_hotel_order_total_price)).getText().toString());
        assertEquals(2, guestInputs(fill).size());

        // the guests: picked from the account's passengers
        ((View) fill.findViewById(R.id.fill_hotel_order_add_person).getParent()).performClick();
        Activity passengers = Screens.next();
        Screens.idle(800);
        // Two passengers are picked in this order, and that order is the one later expected in the
        // guest fields and in the order JSON.
        row(passengers, "王小明").performClick();
        row(passengers, "李芳").performClick();
        shadowOf(passengers).clickMenuItem(R.id.action_confirm);
        assertTrue(passengers.isFinishing());
        // Pausing and resuming runs the form's resume step, after which the picked passengers fill
        // the two guest fields.
        form.pause().resume();
        Screens.idle(200);
        List<EditText> guests = guestInputs(fill);
        assertEquals("王小明", guests.get(0).getText().toString());
        assertEquals("李芳", guests.get(1).getText().toString());

        type(fill.findViewById(R.id.fill_hotel_order_contact_name), "王五");
        type(fill.findViewById(R.id.fill_hotel_order_contact_telephone), "13900139000");
        submit(fill);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), next.getComponent().getClassName());
        // Exactly one order reached the server. Its JSON carries the signed-in user,
        // order_child_type 4, the total 2560 and the guests in the order they were picked.
        assertEquals(1, server.orders.byId.size());
        ObjectNode order = server.orders.byId.values().iterator().next();
        assertEquals("10001", order.path("user_id").asText());
        assertEquals(4, order.path("order_child_type").asInt());
        assertEquals(2560, order.path("order_total_amount").asInt());
        assertEquals("王小明", order.path("order_child_info").get(0).path("passenger").asText());
        assertEquals("李芳", order.path("order_child_info").get(1).path("passenger").asText());
        // The cache holds the created order's id and the HOTEL service type once submission
        // succeeds.
        assertEquals(order.path("order_id").asText(), cache.getOrder().getOrderId());
        assertEquals(ServiceTypeEnum.HOTEL, cache.getServiceType());

        // the pay screen's 费用明细: the room fee of each night for the two rooms
        Activity pay = Robolectric.buildActivity(WXPayEntryActivity.class, next).setup().get();
        Screens.idle(1000);
        tap(pay.getWindow().getDecorView(), "费用明细");
        List<String> lines = Screens.texts(Screens.next());
        // The fee details list the total, the stay's start time taken from the order, the room
        // count and 1280*2. The one-night stay keeps the total at 2560.
        assertTrue(lines.toString(), lines.containsAll(List.of("¥2560", order.at("/order_child_info/0/start_time").asText(), "（2间）", "¥1280*2")));
    }

    @Test
    public void fewerGuestsThanRoomsIsRefused() throws IOException {
        Activity fill = openOrderForm().get();
        tap(fill.findViewById(R.id.fill_hotel_order_room_num_layout), "2间");
        // Only the first of the two guest fields is filled.
        type(guestInputs(fill).get(0), "张三");
        type(fill.findViewById(R.id.fill_hotel_order_contact_name), "王五");
        type(fill.findViewById(R.id.fill_hotel_order_contact_telephone), "13900139000");
        submit(fill);

        // The form refuses with a toast before sending anything, so no order is stored and no
        // activity is started.
        assertEquals("请填写完整房客信息", ShadowToast.getTextOfLatestToast());
        assertTrue(server.orders.byId.isEmpty());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aFullRoomsRowReusedForAFreeRoomCanBeBooked() {
        Activity query = Robolectric.buildActivity(HotelQueryActivity.class).setup().get();
        Screens.idle(1500);
        EditText search = query.findViewById(R.id.hotel_query_search);
        search.setText("亮马河");
        // Sending the IME search action runs the query for the typed text.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.idle(1500);
        tap(query.findViewById(R.id.hotel_query_list), "北京亮马河饭店");
        Screens.idle(1500);
        Activity detail = Screens.next();
        Screens.idle(500);
        RecyclerView rooms = detail.findViewById(R.id.hotel_detail_room_list);
        // 行政套房 has no room left; its row, recycled for 豪华大床房, must offer that room
        RecyclerView.ViewHolder full = rooms.findViewHolderForAdapterPosition(1);
        TextView button = full.itemView.findViewById(R.id.item_hotel_detail_order_button);
        assertEquals("无房", button.getText().toString());
        rooms.getAdapter().bindViewHolder(full, 0);
        assertEquals("预订", button.getText().toString());
        assertTrue(button.isEnabled());
    }
}
