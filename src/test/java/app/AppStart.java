/*
 * Starts the stub server and opens the app through its manifest launcher intent. It then moves
 * past the splash screen to the main screen and clicks each bottom tab in turn. After each step,
 * show prints the screen's visible texts and saves a PNG of the screen and of every dialog this
 * activity has showing. Screens.idle lets network replies and posted work finish between steps.
 */
package app;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import com.melverex.app.category.other.splash.SplashActivity;
import com.melverex.train.act.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/**
 * The start command (README): runs the app from its manifest's launcher under Robolectric and prints
 * what each screen shows, saving a picture of each in target/screens. Not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * Prints the screen's visible texts and saves pictures named after the step, for example
     * tab-home.png.
     */
    private static void show(String name, Activity activity) throws Exception {
        System.out.println("== " + name + ": " + activity.getClass().getSimpleName());
        System.out.println("   " + Screens.texts(activity));
        System.out.println("   picture: " + Screens.savePng(activity.getWindow().getDecorView(), name));
        // every dialog open over this screen, bottom first (the home tab opens several at once)
        int n = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // getShownDialogs also lists dialogs that were closed or that belong to earlier
            // activities, so those are skipped.
            if (!dialog.isShowing() || owner(dialog) != activity) continue;
            System.out.println("   dialog: " + Screens.texts(dialog.getWindow().getDecorView()));
            // The files are named name-dialog, then name-dialog2, name-dialog3 and so on. n++ == 0
            // holds only for the first dialog.
            Screens.savePng(dialog.getWindow().getDecorView(), name + "-dialog" + (n++ == 0 ? "" : "" + n));
        }
    }

    /**
     * Unwraps ContextWrapper layers, such as a themed wrapper, until it reaches an Activity. It
     * returns null when the chain holds none.
     */
    private static Activity owner(Dialog dialog) {
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    @Test
    public void start() throws Exception {
        // The server is started before any activity, so the app's first requests reach it.
        StubServer server = StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent names the launcher activity's class, which is then loaded by name.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        Screens.idle(300);
        show("launcher", launcher);

        System.out.println("== behind the tamper check: SplashPresenter.next()");
        ((SplashActivity) launcher).presenter.next();
        // Gives next() time to have the splash screen request the main activity, so that
        // Screens.next can start it.
        Screens.idle(3500);
        Activity main = Screens.next();
        show("main", main);
        // tabs and names are matched by index.
        int[] tabs = {R.id.main_bottom_navigation_home, R.id.main_bottom_navigation_approval, R.id.main_bottom_navigation_profile};
        String[] names = {"tab-home", "tab-orders", "tab-profile"};
        for (int i = 0; i < tabs.length; i++) {
            View item = main.findViewById(tabs[i]);
            item.performClick();
            Screens.idle(500);
            show(names[i], main);
        }
        server.stop();
    }
}
