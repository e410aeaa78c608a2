/*
 * Drives MainActivity's profile tab to the recommendation list and checks what the StubServer
 * serves there: three listed entries, one absent entry, and a tap on an entry. That tap both moves
 * the server's admin counter and starts an ACTION_VIEW intent for a download page. The server is
 * started before and stopped after each test, so each test gets its own.
 */
package com.melverex.app.category.other.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melverex.app.category.main.MainActivity;
import com.melverex.train.act.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.Screens;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RecommendActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Depth-first search from view for the first TextView whose text equals text, visiting
     * children in index order. Gives null when nothing matches, so a caller that dereferences the
     * result fails with NullPointerException on a missing label.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theProfilesRecommendedRowListsTheStandInsAppsAndATapCountsAndOpensTheLink() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_bottom_navigation_profile).performClick();
        Screens.idle(1500);
        // The profile tab must show '热门推荐' before its right-hand layout is tapped to open the
        // list.
        assertTrue(Screens.texts(main).contains("热门推荐"));
        main.findViewById(R.id.main_profile_right_layout).performClick();
        // Screens.next() gives the activity the tap started, so the list is read from that
        // activity and not from main.
        Activity recommend = Screens.next();
        Screens.idle(100);
        List<String> texts = Screens.texts(recommend);
        assertTrue(texts.containsAll(List.of("畅行酒店", "全国酒店低价预订", "畅行机票")));
        assertFalse(texts.contains("畅行旅游"));

        ((View) withText(recommend.getWindow().getDecorView(), "畅行机票").getParent()).performClick();
        // The tap above lands on the parent of the '畅行机票' label, which is its row. This idle has
        // to run before the server's hit count and the started intent are read.
        Screens.idle(1000);
        assertEquals(6, server.admin.hits(2));
        // Robolectric records started activities instead of launching them; getNextStartedActivity
        // takes the intent the tap left.
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://admin.travelapp.example/pages/download.html", link.getDataString());
    }
}
