/*
 * Each test starts StubServer, seeds AppCache with the imported stations 北京南 to 上海虹桥 on today's
 * date, and opens the date page by tapping home's 查询. Since the page's JS does not run, the tests
 * read what the native side sends it from ShadowLog lines tagged WXSDKInstance, and act as the JS
 * by calling commonModule and trainModule through the page fragment's WXSDKInstance. navigatedTo
 * accepts either a started screen whose @Route path matches or the ARouter warning logged for a
 * path with no destination.
 */
package com.melverex.app.category.weex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverex.app.base.AppApplication;
import com.melverex.app.category.main.MainActivity;
import com.melverex.app.pojo.enumeration.ServiceTypeEnum;
import com.melverex.train.act.R;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import app.Screens;
import app.core.AppCache;
import server.StubServer;

/**
 * The train list: home's 查询 opens the Weex date page; the page's JS (which can't run here) is played by
 * calling the modules through the Weex instance, as the engine would.
 */
@RunWith(RobolectricTestRunner.class)
public class WeexDateActivityTest {

    private StubServer server;
    /**
     * Seeded in setUp; placeRailwayOrder's results are read back from it.
     */
    private AppCache cache;

    @Before
    public void setUp() {
        server = StubServer.start();
        cache = AppApplication.getInstance().getAppComponent().getAppCache();
        // Must run before findByName, which looks stations up in the imported data.
        cache.getContactDao().importFromRaw();
        cache.setStartStation(cache.getContactDao().findByName("北京南"));
        cache.setEndStation(cache.getContactDao().findByName("上海虹桥"));
        // Today, so the page opens on 今天 and prev has nowhere earlier to go.
        cache.setCalendar(Calendar.getInstance());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Formats today plus offset days in the default locale; e.g. offset 1 with MM-dd gives
     * tomorrow's month and day, the form the page shows before 明天.
     */
    private static String day(int offset, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat(pattern).format(calendar.getTime());
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the argument; returns null
     * when none matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The date page as home's 查询 opens it. */
    private WeexDateActivity openFromHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle(100);
        withText(main.getWindow().getDecorView(), "查询").performClick();
        Activity next = Screens.next();
        Screens.idle(100);
        return (WeexDateActivity) next;
    }

    /**
     * The fragment is found under the design library's container id and is expected to be a
     * WeexDateFragment or else a WeexFragment, both exposing weexInstance; no fragment there ends
     * in a NullPointerException, any other type in a ClassCastException.
     */
    private static WXSDKInstance weex(FragmentActivity page) {
        Object fragment = page.getSupportFragmentManager().findFragmentById(android.support.design.R.id.container);
        return fragment instanceof app.weex.di.WeexDateFragment
                ? ((app.weex.di.WeexDateFragment) fragment).weexInstance
                : ((app.weex.di.WeexFragment) fragment).weexInstance;
    }

    /** The params of the last global event of that name the page's JS was sent. */
    private static JSONObject lastEvent(String name) throws Exception {
        // Relies on each event being logged as "fireGlobalEvent <name> <json>"; the trailing space
        // keeps a name like refresh from matching refreshTrainData. Later lines overwrite earlier
        // ones, so the last event wins.
        String prefix = "fireGlobalEvent " + name + " ";
        String last = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("WXSDKInstance")) {
            if (item.msg.startsWith(prefix)) last = item.msg.substring(prefix.length());
        }
        assertNotNull("no event " + name, last);
        return new JSONObject(last);
    }

    /** Whether the app asked to open that route (a route with no screen yet is only logged). */
    private static boolean navigatedTo(String path) {
        // peekNextStartedActivity leaves the intent queued for later checks; the started class's
        // @Route path is compared, not the intent itself.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (intent != null) {
            try {
                Route route = Class.forName(intent.getComponent().getClassName()).getAnnotation(Route.class);
                if (route != null && route.path().equals(path)) return true;
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        // Postcard.navigation logs this warning, with the path in brackets, when a route has no
        // screen.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ARouter")) {
            if (item.msg.contains("[" + path + "]")) return true;
        }
        return false;
    }

    @Test
    public void queryTrainsFromHomeOpensTheDatePageWithTheDate() {
        WeexDateActivity page = openFromHome();
        List<String> texts = Screens.texts(page);
        // The texts are the failure message so a miss shows what was on screen.
        assertTrue(texts.toString(), texts.contains("车次列表"));
        assertTrue(texts.toString(), texts.contains(day(0, "MM-dd") + " 今天"));
    }

    @Test
    public void nextDayFiresTheQueryWithTheNextDateAndPrevStopsAtToday() throws Exception {
        WeexDateActivity page = openFromHome();
        page.findViewById(R.id.train_query_date_prev).performClick();
        assertEquals("不能查询今天之前的车票", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.texts(page).contains(day(0, "MM-dd") + " 今天"));

        Screens.idle(600);
        page.findViewById(R.id.train_query_date_next).performClick();
        assertTrue(Screens.texts(page).contains(day(1, "MM-dd") + " 明天"));
        // trainQueryParam is itself a JSON string inside the event's params, so it is parsed a
        // second time.
        JSONObject query = new JSONObject(lastEvent("refreshTrainData").getString("trainQueryParam"));
        assertEquals(day(1, "yyyy-MM-dd"), query.getString("date"));
        // The codes come from the imported station data for 北京南 and 上海虹桥.
        assertEquals("VNP", query.getString("fromStationCode"));
        assertEquals("AOH", query.getString("toStationCode"));
    }

    @Test
    public void storageKeepsAValueAcrossPages() {
        WeexDateActivity page = openFromHome();
        // Holds each callback result in call order: index 0 is setStorage's answer, index 1
        // getStorage's.
        final List<Object> answers = new ArrayList<>();
        JSCallback callback = new JSCallback() {
            @Override
            public void invoke(Object data) {
                answers.add(data);
            }
        };
        weex(page).callModule("commonModule", "setStorage", "lastTrain", "G101", callback);
        // nextPage opens a new WeexActivity, so the stored value has to outlive the switch to
        // another page and Weex instance.
        weex(page).callModule("commonModule", "nextPage", "车次详情", "https://weex.travel.example/js/trainDetail.weex.js", 0);
        Activity detail = Screens.next();
        Screens.idle(100);
        assertTrue(detail instanceof WeexActivity);
        assertTrue(Screens.texts(detail).contains("车次详情"));

        // Read through the detail page's own instance, so the value can only come from storage
        // shared between pages.
        weex((FragmentActivity) detail).callModule("commonModule", "getStorage", "lastTrain", callback);
        assertEquals("success", ((Map<?, ?>) answers.get(0)).get("result"));
        assertEquals("G101", ((Map<?, ?>) answers.get(1)).get("data"));
    }

    @Test
    public void stopoversShowTheStandInsStops() {
        WeexDateActivity page = openFromHome();
        // Asks for the stops of one train today between 天津 and 南京南; the dialog lists the whole
        // route.
        weex(page).callModule("trainModule", "showStopovers", day(0, "yyyy-MM-dd"), "240000G1010C", "天津", "南京南");
        Screens.idle(1500);
        View dialog = Screens.dialog().getWindow().getDecorView();
        List<String> texts = Screens.texts(dialog);
        assertTrue(texts.toString(), texts.containsAll(List.of("北京南", "天津", "济南", "南京南", "上海虹桥", "08:37", "2分钟")));
        // Stops outside the asked part of the journey are grey.
        assertEquals(Color.GRAY, ((TextView) withText(dialog, "北京南")).getCurrentTextColor());
        // 天津, the first stop asked for, counts as inside the asked part and stays black.
        assertEquals(Color.BLACK, ((TextView) withText(dialog, "天津")).getCurrentTextColor());
    }

    @Test
    public void placeRailwayOrderKeepsTheTrainAndOpensTheOrderForm() {
        WeexDateActivity page = openFromHome();
        // Train and seat go in as JSON strings, as the page's JS would send them.
        weex(page).callModule("trainModule", "placeRailwayOrder",
                "{\"trainNo\":\"240000G1010C\",\"trainCode\":\"G101\",\"fromStationName\":\"北京南\",\"toStationName\":\"上海虹桥\"}",
                "{\"name\":\"二等座\",\"num\":\"有\",\"price\":553.0}");
        assertEquals("G101", cache.getTrainItem().getTrainCode());
        assertEquals("二等座", cache.getTrainSeat().getName());
        assertEquals(ServiceTypeEnum.TRAIN_12306, cache.getServiceType());
        // /train/fill is the order form's route.
        assertTrue(navigatedTo("/train/fill"));
    }
}
