/*
 * Opens MainActivity against a fresh stub server and checks what the home tab shows on start. It
 * checks the update dialog in its normal, forced and absent cases, and the banner and popup
 * images. It also checks that the privacy popup stays until agreed and then stays away. Native
 * graphics mode lets views really draw, so pixel values can be compared. Tests change the server's
 * admin data before start(), which then picks up those values.
 */
package app.home.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.fasterxml.jackson.databind.JsonNode;
import com.melverex.app.category.main.MainActivity;
import com.melverex.train.act.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.Screens;
import app.util.CacheUtil;
import server.AdminApi;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeFragmentTest {

    private StubServer server;

    @Before
    public void setUp() {
        // a first start: nothing cached in memory from an earlier test
        CacheUtil.memoryCache.clear();
        // Each test gets its own server, so changes to admin data in one test do not carry over.
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds and shows the activity, then waits 1.5 s so the home tab's requests finish and its
     * dialogs open.
     */
    private static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle(1500);
        return main;
    }

    /** The showing dialog that shows the given text, or null. */
    private static Dialog shown(String text) {
        // The list holds every dialog ever shown, so only showing dialogs count. The text must
        // equal one whole trimmed text in the dialog.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && Screens.texts(dialog.getWindow().getDecorView()).contains(text)) return dialog;
        }
        return null;
    }

    /**
     * Draws the view into a bitmap of its own size and reads the middle pixel. The view must
     * already be laid out, because createBitmap rejects a zero width or height.
     */
    public static int centre(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /**
     * Reads the middle pixel of the stub's own image file, to compare with what the app drew.
     */
    public static int served(String picture) throws IOException {
        byte[] png = Files.readAllBytes(new File(StubServer.DATA, "images/" + picture).toPath());
        Bitmap bitmap = BitmapFactory.decodeByteArray(png, 0, png.length);
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void updateDialogShowsForNewerVersion() {
        MainActivity main = start();
        Dialog dialog = shown("更新提示");
        assertNotNull(dialog);
        // The dialog body must show the update_text from the server's admin data.
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains(server.admin.app.path("update_text").asText()));
        // not forced: declining closes the dialog and the app goes on
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Screens.idle(100);
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void decliningForcedUpdateExits() {
        // Making min_version equal to app_version turns the update into a forced one.
        server.admin.app.put("min_version", server.admin.app.path("app_version").asText());
        MainActivity main = start();
        ((AlertDialog) shown("更新提示")).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Screens.idle(100);
        assertTrue(main.isFinishing());
    }

    @Test
    public void noUpdateDialogForSameVersion() {
        // The server version is set to 1.0.0, which this test takes as the app's own version, so
        // no update is offered.
        server.admin.app.put("app_version", "1.0.0");
        start();
        assertNull(shown("更新提示"));
    }

    @Test
    public void bannersAndPopupShowTheBulletinImages() throws IOException {
        MainActivity main = start();
        List<String> pictures = new ArrayList<>();
        // Only banner items that AdminApi.forType accepts for type "2" are expected in the banner.
        for (JsonNode item : server.admin.bulletins.path("app_banner")) {
            if (AdminApi.forType(item, "2")) pictures.add(item.path("picture").asText());
        }
        ConvenientBanner banner = main.findViewById(R.id.main_home_banner);
        assertTrue(banner.isShown());
        // The banner's first child is its ViewPager, whose adapter count must equal the expected
        // picture count.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        assertEquals(pictures.size(), pager.getAdapter().getCount());
        for (int i = 0; i < pictures.size(); i++) {
            // Jumps to each page without animation and waits for its image to load before
            // comparing centre pixels. The picture name serves as the failure message.
            pager.setCurrentItem(i, false);
            Screens.idle(400);
            assertEquals(pictures.get(i), served(pictures.get(i)), centre(banner));
        }

        Dialog pop = null;
        // If several matching dialogs show, the last one in the shown list is kept.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.image_dialog_pop) != null) pop = dialog;
        }
        assertNotNull(pop);
        Bitmap image = ((BitmapDrawable) ((ImageView) pop.findViewById(R.id.image_dialog_pop)).getDrawable()).getBitmap();
        // The popup must show the first app_pop bulletin's picture.
        String picture = server.admin.bulletins.path("app_pop").get(0).path("picture").asText();
        assertEquals(served(picture), image.getPixel(image.getWidth() / 2, image.getHeight() / 2));
    }

    @Test
    public void privacyPopupShowsOnce() {
        start();
        // The privacy dialog is found by the text of its agree button.
        Dialog privacy = shown("同意");
        assertNotNull(privacy);
        privacy.findViewById(R.id.disagree_btn).performClick();
        // Disagreeing only shows a toast and leaves the dialog open.
        assertEquals("同意后才能继续使用", ShadowToast.getTextOfLatestToast());
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.agree_btn).performClick();
        assertFalse(privacy.isShowing());

        // the app started again: the memory cache is gone, the stored agreement stays
        CacheUtil.memoryCache.clear();
        // With the agreement kept from the first start, the popup must not come back.
        start();
        assertNull(shown("同意"));
    }
}
