/*
 * Starts activities the way the manifest routes intents: the launcher intent, and an EDIT intent
 * carrying a PNG the test writes. launch resolves an intent to its component and builds that
 * activity through its full start-up; the other test classes reuse it. The tests check which
 * screen opened, the loaded settings and their saved defaults.
 */
package camera.iphone.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;

import app.drawable.BitmapDrawer;
import app.feedback.SettingsManager;
import camera.iphone.pro.editimage.EditImageActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as its manifest joins it: the launcher screen, and the editor on an image. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** Builds the activity that the manifest resolves the intent to. */
    public static <T extends Activity> T launch(Intent intent) throws Exception {
        // resolveActivity picks the component from the manifest. The copy keeps the intent's data
        // and type and gains that component.
        Intent resolved = new Intent(intent).setComponent(RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.getComponentName());
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(resolved.getComponent().getClassName());
        // setup runs create, start, post-create, resume and visible in turn.
        return Robolectric.buildActivity(type, resolved).setup().get();
    }

    public static Intent launcherIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("camera.iphone.pro");
    }

    /** An EDIT intent for a width x height PNG that the test writes. */
    public static Intent editIntent(int width, int height) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // An opaque fill lets the editor test check a known pixel after decoding.
        bitmap.eraseColor(0xFF336699);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new Intent(Intent.ACTION_EDIT).setDataAndType(Uri.fromFile(file), "image/png");
    }

    @Test
    public void launcherStartsSettingsWithSettingsLoaded() throws Exception {
        Activity activity = launch(launcherIntent());
        assertTrue(activity instanceof SettingActivity);
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        // App.onCreate has already stored the instance that getInstance returns.
        assertSame(SettingsManager.instance, SettingsManager.getInstance());
    }

    @Test
    public void editIntentOpensTheImageInTheEditor() throws Exception {
        EditImageActivity activity = launch(editIntent(120, 90));
        BitmapDrawer drawer = (BitmapDrawer) activity.imageView.getDrawable();
        assertEquals(120, drawer.getIntrinsicWidth());
        assertEquals(90, drawer.getIntrinsicHeight());
        // The shown drawable is the 120 x 90 image, and its centre pixel has the written colour,
        // so decoding kept the image.
        assertEquals(0xFF336699, drawer.bitmap.getPixel(60, 45));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void savedSettingsAreReadWithTheirDefaults() {
        SettingsManager fresh = SettingsManager.getInstance();
        // The defaults are position 6 (the bottom left cell of drawStamp's grid), colour 0 and
        // model 0.
        assertEquals(6, fresh.lastPosition);
        assertEquals(0, fresh.color);
        assertEquals(0, fresh.model);
        assertFalse(fresh.rateClicked);
        // setLastPosition stores last_position in settings_cfg.
        fresh.setLastPosition(2);
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings_cfg", 0);
        assertEquals(2, prefs.getInt("last_position", -1));
        prefs.edit().putInt("color", 3).putInt("model", 4).putBoolean("set_rate_cli", true).commit();
        // A new SettingsManager reads color, model and set_rate_cli back from the same preferences
        // file.
        SettingsManager reread = new SettingsManager(RuntimeEnvironment.getApplication());
        assertEquals(2, reread.lastPosition);
        assertEquals(3, reread.color);
        assertEquals(4, reread.model);
        assertTrue(reread.rateClicked);
    }
}
