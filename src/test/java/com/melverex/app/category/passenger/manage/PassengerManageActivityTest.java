/*
 * Drives the passenger list for the StubServer's user 10001, who starts with the link men 王小明 and
 * 李芳. Adding, editing and deleting each go through their own form. Each result is checked first in
 * the server's records via linkMen() and then on the list after it reloads. The last test instead
 * signs in to a 12306 account and picks one passenger in select mode. openOwnList sets the list
 * field that addForm and backToList use, so it must run first.
 */
package com.melverex.app.category.passenger.manage;

import static com.melverex.app.category.user.login.LoginActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.melverex.app.base.AppApplication;
import com.melverex.app.category.main.MainActivity;
import com.melverex.app.category.passenger.add.PassengerAddActivity;
import com.melverex.app.category.passenger.edit.PassengerEditActivity;
import com.melverex.app.category.user.login.LoginActivity;
import com.melverex.app.category.user.login.LoginActivityTest;
import com.melverex.app.pojo.LyUser;
import com.melverex.app.pojo.enumeration.ServiceTypeEnum;
import com.melverex.app.pojo.pojo12306.Passenger;
import com.melverex.train.act.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.Screens;
import app.util.CacheUtil;
import app.core.AppCache;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PassengerManageActivityTest {

    private StubServer server;
    private AppCache cache;
    private ActivityController<PassengerManageActivity> list;

    @Before
    public void start() {
        // CacheUtil.memoryCache is static and outlives a test. Clearing it here and again after
        // each test keeps one test's entries from being read by the next.
        CacheUtil.memoryCache.clear();
        server = StubServer.start();
        cache = AppApplication.getInstance().getAppComponent().getAppCache();
    }

    @After
    public void stopServer() {
        server.stop();
        CacheUtil.memoryCache.clear();
    }

    /** Signed in to the own account as the data's user 10001; its passenger list opened from the profile tab. */
    private Activity openOwnList() {
        // Putting a user in the AppCache is what counts as signed in here. The profile tab's
        // '常用旅客' row then starts the list.
        LyUser user = new LyUser();
        user.setUserId("10001");
        user.setUserPhone("13800000001");
        cache.setLyUser(user);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.main_bottom_navigation_profile).performClick();
        Screens.idle(200);
        click(main.get().getWindow().getDecorView(), "常用旅客");
        // Robolectric records the started intent rather than launching it, so the list is built
        // from that intent. Its controller is kept in list for the later pause and resume.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        list = Robolectric.buildActivity(PassengerManageActivity.class, intent).setup();
        Screens.idle(800);
        return list.get();
    }

    /** Back on the list: it asks the server again. */
    private void backToList() {
        list.pause().resume();
        Screens.idle(800);
    }

    private List<String> linkMen() {
        List<String> names = new ArrayList<>();
        // Each entry becomes name, a space, then the certificate number (for example '李芳
        // E12345678'). It is read from the server's records, not from the screen.
        for (ObjectNode linkMan : server.user.linkMans(10001)) {
            names.add(linkMan.path("passenger").asText() + " " + linkMan.path("certificates_number").asText());
        }
        return names;
    }

    private static View row(Activity list, String name) {
        // Only rows currently laid out are children of the RecyclerView, so a name scrolled out of
        // view is not found. A missing name fails the test with 'no row' plus the name.
        RecyclerView rows = list.findViewById(R.id.passenger_manager_list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.item_passenger_manager_name)).getText())) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static Activity edit(Activity list, String name) {
        // Clicks the edit button inside the row, not the row itself.
        row(list, name).findViewById(R.id.item_passenger_manager_edit).performClick();
        Activity edit = Screens.next();
        assertTrue(edit instanceof PassengerEditActivity);
        Screens.idle(300);
        return edit;
    }

    private Activity addForm() {
        // Reads the list field, so openOwnList must have run first.
        click(list.get().getWindow().getDecorView(), "添加乘客");
        Activity add = Screens.next();
        assertTrue(add instanceof PassengerAddActivity);
        Screens.idle(300);
        return add;
    }

    @Test
    public void anAddedPassengerIsListed() {
        Activity passengers = openOwnList();
        assertTrue(Screens.texts(passengers).containsAll(List.of("王小明", "李芳")));
        Activity add = addForm();
        ((EditText) add.findViewById(R.id.add_passenger_name)).setText("陈晓");
        ((EditText) add.findViewById(R.id.add_passenger_code)).setText("110101198808080052");
        // The form is submitted through its confirm menu item.
        shadowOf(add).clickMenuItem(R.id.action_confirm);
        Screens.idle(800);

        assertTrue(add.isFinishing());
        // The new passenger must already be on the server before the list is reloaded.
        assertTrue(linkMen().contains("陈晓 110101198808080052"));
        backToList();
        assertTrue(Screens.texts(passengers).containsAll(List.of("陈晓", "110101198808080052", "身份证")));
    }

    @Test
    public void aBadIdNumberIsRefused() {
        openOwnList();
        Activity add = addForm();
        ((EditText) add.findViewById(R.id.add_passenger_name)).setText("陈晓");
        ((EditText) add.findViewById(R.id.add_passenger_code)).setText("110101198808080053");
        // This number differs from the accepted one in the add test only in its final character,
        // which in an 18-digit resident ID is a check digit over the first 17. The refusal
        // therefore turns on that character.
        shadowOf(add).clickMenuItem(R.id.action_confirm);
        Screens.idle(800);

        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // The server still holds only the two starting link men, so nothing reached it.
        assertEquals(2, server.user.linkMans(10001).size());
    }

    @Test
    public void anEditedPassengerIsListedUnderItsNewName() {
        Activity passengers = openOwnList();
        Activity edit = edit(passengers, "李芳");
        EditText name = edit.findViewById(R.id.edit_passenger_name);
        assertEquals("李芳", name.getText().toString());
        name.setText("李芳芳");
        shadowOf(edit).clickMenuItem(R.id.action_confirm);
        Screens.idle(800);

        assertTrue(edit.isFinishing());
        // The certificate number E12345678 is kept while the name changes, so the existing record
        // was updated rather than a new one added.
        assertTrue(linkMen().contains("李芳芳 E12345678"));
        backToList();
        assertTrue(Screens.texts(passengers).contains("李芳芳"));
        // Checks that the old name is gone, not just that the new one appears.
        assertFalse(Screens.texts(passengers).contains("李芳"));
    }

    @Test
    public void aDeletedPassengerIsGone() {
        Activity passengers = openOwnList();
        Activity edit = edit(passengers, "王小明");
        click(edit.getWindow().getDecorView(), "删除");
        // Deleting asks for confirmation in an AlertDialog, and its positive button carries out
        // the deletion.
        AlertDialog confirm = (AlertDialog) Screens.dialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(800);

        assertTrue(edit.isFinishing());
        assertEquals(List.of("李芳 E12345678"), linkMen());
        backToList();
        assertFalse(Screens.texts(passengers).contains("王小明"));
    }

    @Test
    public void the12306AccountsPassengersArePickedForTheOrder() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.idle(1000);
        // server.passport.lastCaptcha is the captcha the server issued most recently, so the
        // sign-in answers it correctly.
        LoginActivityTest.signIn(login, "demo12306", server.passport.lastCaptcha);
        // With the 12306 service type the list shows that account's passengers, 张伟 and 赵敏, as the
        // assertion below checks.
        cache.setServiceType(ServiceTypeEnum.TRAIN_12306);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PassengerManageActivity.class);
        // can_select puts the list in picking mode. A row tap selects the row, and the confirm
        // item finishes the screen.
        intent.putExtra("can_select", true);
        Activity passengers = Robolectric.buildActivity(PassengerManageActivity.class, intent).setup().get();
        Screens.idle(800);
        assertTrue(Screens.texts(passengers).containsAll(List.of("张伟", "赵敏")));

        row(passengers, "赵敏").performClick();
        shadowOf(passengers).clickMenuItem(R.id.action_confirm);

        assertTrue(passengers.isFinishing());
        List<String> picked = new ArrayList<>();
        // Only names are compared, in the map's iteration order; with one pick the map has one
        // entry.
        for (Passenger p : cache.getPassengerMap().values()) picked.add(p.getPassengerName());
        assertEquals(List.of("赵敏"), picked);
    }
}
