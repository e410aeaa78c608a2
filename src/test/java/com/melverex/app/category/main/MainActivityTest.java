/*
 * Starts the main activity and checks which fragment is visible after each bottom-navigation tap.
 * The `shown` helper keeps only fragments the support fragment manager reports as visible, so
 * attached but hidden fragments are left out. Each step compares that list to exactly one class,
 * and the last step returns to home to cover the trip back.
 */
package com.melverex.app.category.main;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;

import com.melverex.train.act.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.Screens;
import app.home.di.HomeFragment;
import app.order.di.OrderFragment;
import app.profile.ui.ProfileFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Keeps the fragment manager's order; an empty result means no fragment is visible at all.
     */
    private static List<Class<?>> shown(MainActivity main) {
        List<Class<?>> shown = new ArrayList<>();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) shown.add(fragment.getClass());
        }
        return shown;
    }

    @Test
    public void eachBottomTabShowsItsFragment() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle(100);
        // Exact list equality, so home must be the only visible fragment, not merely one of them.
        assertEquals(List.of(HomeFragment.class), shown(main));
        main.findViewById(R.id.main_bottom_navigation_approval).performClick();
        Screens.idle(100);
        assertEquals(List.of(OrderFragment.class), shown(main));
        main.findViewById(R.id.main_bottom_navigation_profile).performClick();
        Screens.idle(100);
        assertEquals(List.of(ProfileFragment.class), shown(main));
        main.findViewById(R.id.main_bottom_navigation_home).performClick();
        Screens.idle(100);
        assertEquals(List.of(HomeFragment.class), shown(main));
    }
}
