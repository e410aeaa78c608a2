/*
 * Tests the insurance picker as its caller leaves it: three insurances in the AppCache, the first
 * one chosen and mailing off. Taps are sent as real down and up events through the root view, so
 * the window's own dispatch decides which box receives them. The test picks the third insurance
 * and the mailing option, fills the mailing fields and confirms. It then checks what the activity
 * wrote back to the cache.
 */
package com.melverex.app.category.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.melverex.app.base.AppApplication;
import com.melverex.app.pojo.Insurance;
import com.melverex.train.act.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.Screens;
import app.core.AppCache;

/**
 * The insurance screen as its caller opens it: the insurances and the one chosen in the cache.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class InsuranceActivityTest {

    private static CheckBox box(View view, String text) {
        // Depth-first search for the first CheckBox whose text matches. It returns null when
        // nothing matches.
        if (view instanceof CheckBox && text.contentEquals(((CheckBox) view).getText())) return (CheckBox) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CheckBox found = box(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger down and up on the middle of the view: the window hands the touch on as it would. */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre of the view in window coordinates; e.g. a 200×100 view at (10, 40) is touched
        // at (110, 90).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down, at the same point, so it registers as a short
        // tap.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Waits after each touch so the screen has responded before the next check.
        Screens.idle(700);
    }

    @Test
    public void tappingAnInsuranceAndTheMailingRowChoosesThemAndKeepsTheAddress() {
        AppCache cache = AppApplication.getInstance().getAppComponent().getAppCache();
        List<Insurance> insurances = new ArrayList<>();
        String[] names = {"基础保障", "优享保障", "尊享保障"};
        for (int i = 0; i < names.length; i++) {
            Insurance insurance = new Insurance();
            insurance.setId(i + 1);
            insurance.setInsuranceTypeName(names[i]);
            insurance.setInsuranceDescribe(names[i] + "：意外身故伤残");
            // Prices are 10, 20 and 30 for ids 1 to 3.
            insurance.setInsurancePayPrice(10 * (i + 1));
            insurances.add(insurance);
        }
        cache.setInsuranceList(insurances);
        cache.setInsurance(insurances.get(0));
        // Mailing starts off, so the mailing frame stays hidden until the mailing box is ticked.
        cache.setPostInsuranceFlag(false);
        InsuranceActivity activity = Robolectric.buildActivity(InsuranceActivity.class).setup().get();
        Screens.idle(500);
        View root = activity.getWindow().getDecorView();
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).containsAll(List.of(names)));
        assertFalse(activity.findViewById(R.id.insurance_post_frame).isShown());

        tap(box(root, "尊享保障"));
        assertTrue(box(root, "尊享保障").isChecked());
        // Checking one insurance clears the first, so only one is chosen at a time.
        assertFalse(box(root, "基础保障").isChecked());
        tap(box(root, "邮寄发票"));
        assertTrue(box(root, "邮寄发票").isChecked());
        assertTrue(activity.findViewById(R.id.insurance_post_frame).isShown());

        ((EditText) activity.findViewById(R.id.insurance_post_name)).setText("王五");
        ((EditText) activity.findViewById(R.id.insurance_post_phone)).setText("13900139000");
        ((EditText) activity.findViewById(R.id.insurance_post_sign)).setText("个人");
        ((EditText) activity.findViewById(R.id.insurance_post_address)).setText("北京市朝阳区建国路1号");
        shadowOf(activity).clickMenuItem(R.id.action_confirm);

        assertTrue(activity.isFinishing());
        // Id 3 is the tapped third insurance. The mailing flag and fields were written to the
        // cache when the confirm menu item was clicked.
        assertEquals(3, cache.getInsurance().getId());
        assertTrue(cache.isPostInsurance());
        assertEquals("王五", cache.getPostName());
        assertEquals("北京市朝阳区建国路1号", cache.getPostAddress());
    }
}
