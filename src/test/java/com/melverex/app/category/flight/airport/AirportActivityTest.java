package com.melverex.app.category.flight.airport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melverex.app.base.AppApplication;
import com.melverex.app.pojo.enumeration.CacheKeyEnum;
import com.melverex.app.pojo.enumeration.StationTypeEnum;
import com.melverex.train.act.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.Screens;
import app.core.AppCache;
import app.util.CacheUtil;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AirportActivityTest {

    private StubServer server;
    private final AppCache cache = AppApplication.getInstance().getAppComponent().getAppCache();

    @Before
    public void startServer() {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static AirportActivity open(boolean start) {
        CacheUtil.put(CacheKeyEnum.IS_START_AIRPORT, start);
        AirportActivity activity = Robolectric.buildActivity(AirportActivity.class).setup().get();
        Screens.idle(300);
        return activity;
    }

    /** The list's row showing the name (group rows come first). */
    private static View row(AirportActivity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.airport_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.item_train_station_name);
            if (text != null && name.equals(text.getText().toString())) return text;
        }
        throw new AssertionError(name + " not in " + Screens.texts(list));
    }

    @Test
    public void syncSearchAndPickTheStartAirportThenItStandsInTheHistory() {
        AirportActivity activity = open(true);
        assertTrue(Screens.texts(activity).contains("出发地"));
        shadowOf(activity).clickMenuItem(R.id.action_sync);
        Screens.idle(1500);
        assertEquals(12, cache.getSessionDao().countByType(StationTypeEnum.ALL_LIST));
        assertTrue(Screens.texts(activity).containsAll(List.of("热门城市", "北京", "上海")));

        EditText search = activity.findViewById(R.id.airport_search);
        search.setText("xyz");
        Screens.idle(300);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.airport_none).getVisibility());
        search.setText("Sh");
        Screens.idle(300);
        assertEquals(View.GONE, activity.findViewById(R.id.airport_none).getVisibility());
        List<String> found = Screens.texts((View) activity.findViewById(R.id.airport_list));
        assertTrue(found.toString(), found.contains("上海") && found.contains("深圳") && !found.contains("北京"));

        row(activity, "上海").performClick();
        Screens.idle(300);
        assertTrue(activity.isFinishing());
        assertEquals("SHA", cache.getStartAirport().getCityCode());

        AirportActivity again = open(false);
        assertTrue(Screens.texts(again).containsAll(List.of("目的地", "历史查询")));
        ((EditText) again.findViewById(R.id.airport_search)).setText("bei");
        Screens.idle(300);
        row(again, "北京").performClick();
        Screens.idle(300);
        assertEquals("BJS", cache.getEndAirport().getCityCode());
        assertEquals("SHA", cache.getStartAirport().getCityCode());
        assertFalse(cache.getSessionDao().listByType(StationTypeEnum.RECORD).isEmpty());
    }
}
