/*
 * Checks the about screen's app name, version and hotline, then opens each agreement screen from
 * it. The activity is built in a field initializer, and JUnit creates a new instance for each test
 * method, so every test works on its own activity. The agreement checks require each body to start
 * with the app's name, and the service agreement must not contain "火车票™".
 */
package com.melverex.app.category.other.about;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melverex.app.base.AppApplication;
import com.melverex.app.category.other.agreement.AgreementPrivacyActivity;
import com.melverex.app.category.other.agreement.AgreementServiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.Screens;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /**
     * Depth-first search for a TextView whose characters equal the text; returns the first hit, or
     * null.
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

    private final AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();

    @Test
    public void showsTheAppsNameVersionAndHotline() {
        Screens.idle(100);
        List<String> texts = Screens.texts(about);
        assertTrue(texts.contains("畅行"));
        assertTrue(texts.contains("1.0.0"));
        String phone = AppApplication.getInstance().getAppComponent().getAppCache().getServicePhone();
        // The expected line is built from whatever service phone the app cache holds, not a fixed
        // number.
        assertTrue(texts.contains("客户热线1 ：" + phone));
    }

    @Test
    public void eachAgreementOpensItsTextUnderTheAppsName() {
        Screens.idle(100);
        ((View) withText(about.getWindow().getDecorView(), "服务协议").getParent()).performClick();
        Activity service = Screens.next();
        assertTrue(service instanceof AgreementServiceActivity);
        // The agreement body is taken as the first text on the screen.
        String text = Screens.texts(service).get(0);
        assertTrue(text.startsWith("畅行服务协议"));
        assertFalse(text.contains("火车票™"));

        ((View) withText(about.getWindow().getDecorView(), "隐私政策").getParent()).performClick();
        Activity privacy = Screens.next();
        assertTrue(privacy instanceof AgreementPrivacyActivity);
        assertTrue(Screens.texts(privacy).get(0).startsWith("畅行隐私政策"));
    }
}
