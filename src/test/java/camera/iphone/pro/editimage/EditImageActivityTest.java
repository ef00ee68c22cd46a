/*
 * Drives EditImageActivity under Robolectric, with a fresh activity for each test opened on a 600
 * by 300 image through StartTest. Each test clicks a toolbar button and takes the newest dialog
 * from ShadowDialog. It then works that dialog's own widgets and checks the result in three
 * places: the "settings_cfg" preferences, SettingsManager, and the bitmap the image view draws.
 * Main-looper work posted by a click runs only when a helper idles the looper, so dialogs must be
 * fetched through click or saveAndWait, not read right after performClick.
 */
package camera.iphone.pro.editimage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import app.drawable.BitmapDrawer;
import app.editor.dialog.ModelDialog;
import app.editor.dialog.PositionDialog;
import app.editor.dialog.SaveAlertDialog;
import app.editor.dialog.SavingDialog;
import app.feedback.RatePopDialog;
import app.feedback.SettingsManager;
import camera.iphone.pro.R;
import camera.iphone.pro.StartTest;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;
import java.io.FileInputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EditImageActivityTest {
    public EditImageActivity editor;
    /**
     * Opened with mode 0 (Context.MODE_PRIVATE) on the same file name the dialogs write to, so
     * tests can read back what they stored.
     */
    public SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        // The 600 by 300 size is what assertShowsANewImage and the saved-file width check compare
        // against.
        editor = StartTest.launch(StartTest.editIntent(600, 300));
        prefs = editor.getSharedPreferences("settings_cfg", 0);
    }

    /**
     * If the click opens no dialog, this still returns the newest earlier one, so a caller's cast
     * fails with ClassCastException rather than returning null.
     */
    public Dialog click(int id) {
        editor.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Assumes the image view's drawable is a BitmapDrawer; any other drawable throws
     * ClassCastException.
     */
    public Bitmap shown() {
        return ((BitmapDrawer) editor.imageView.getDrawable()).bitmap;
    }

    /**
     * Row-major copy with stride equal to the width, so a 600 by 300 bitmap gives 180000 ints; two
     * bitmaps compare equal by content even when they are different objects.
     */
    public static int[] pixels(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    /** After a dialog's OK: the editor shows a new image of the opened size, and undo shows. */
    public void assertShowsANewImage() {
        assertNotSame(editor.originalBitmap, shown());
        assertEquals(600, shown().getWidth());
        assertEquals(300, shown().getHeight());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.uodo_btn).getVisibility());
    }

    @Test
    public void openShowsTheImageAndConfiguresTheLoaderOnce() throws Exception {
        assertSame(editor.originalBitmap, ((BitmapDrawer) editor.imageView.getDrawable()).bitmap);
        assertTrue(ImageLoader.getInstance().isInited());
        // Reads ImageLoader's private "configuration" field by reflection, because the loader
        // exposes no getter for it.
        java.lang.reflect.Field loaderConfiguration = ImageLoader.class.getDeclaredField("configuration");
        loaderConfiguration.setAccessible(true);
        Object configuration = loaderConfiguration.get(ImageLoader.getInstance());
        assertNotNull(configuration);
        java.lang.reflect.Field defaults = ImageLoaderConfiguration.class.getDeclaredField("defaultDisplayImageOptions");
        defaults.setAccessible(true);
        DisplayImageOptions options = (DisplayImageOptions) defaults.get(configuration);
        assertTrue(options.isCacheInMemory());
        assertTrue(options.isCacheOnDisk());
        // A second launch must reuse the same configuration object, which shows the activity skips
        // init once the loader is inited.
        StartTest.launch(StartTest.editIntent(10, 10));
        assertSame(configuration, loaderConfiguration.get(ImageLoader.getInstance()));
    }

    @Test
    public void modelDialogStoresModelAndColourThenRedrawsTheStamp() {
        ModelDialog dialog = (ModelDialog) click(R.id.edit_image_model_btn);
        // In the stub WheelPicker, setSelectedItemPosition fires no listener, so the checks below
        // pass only if OK reads the wheels' current positions.
        dialog.phoneWheel.setSelectedItemPosition(2);
        dialog.colorWheel.setSelectedItemPosition(3);
        dialog.okButton.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, SettingsManager.getInstance().model);
        assertEquals(2, prefs.getInt("model", -1));
        assertEquals(3, prefs.getInt("color", -1));
        assertShowsANewImage();

        // Kept by identity so the cancel below can be shown to leave the stamped bitmap untouched.
        Bitmap stamped = editor.mainBitmap;
        ModelDialog again = (ModelDialog) click(R.id.edit_image_model_btn);
        // The reopened dialog must start from the stored model and colour, not from index 0.
        assertEquals(2, again.phoneWheel.getCurrentItemPosition());
        assertEquals(3, again.colorWheel.getCurrentItemPosition());
        again.cancelButton.performClick();
        assertFalse(again.isShowing());
        assertSame(stamped, editor.mainBitmap);
    }

    @Test
    public void positionDialogStoresTheCellAndRedrawsTheStampThere() {
        PositionDialog dialog = (PositionDialog) click(R.id.edit_image_position_btn);
        // On first open, index 6 of the nine-cell list is selected.
        assertTrue(dialog.buttons.get(6).isSelected());
        dialog.positionButton3.performClick();
        // positionButton3 maps to index 2, because the button names count from 1 and the list
        // counts from 0; it is stored on the cell click, before OK.
        assertEquals(2, SettingsManager.getInstance().lastPosition);
        assertEquals(2, prefs.getInt("last_position", -1));
        // Exactly one of the nine cells may be selected after a click.
        for (int i = 0; i < 9; i++) {
            assertEquals(i == 2, dialog.buttons.get(i).isSelected());
        }
        dialog.okButton.performClick();
        assertFalse(dialog.isShowing());
        assertShowsANewImage();

        PositionDialog again = (PositionDialog) click(R.id.edit_image_position_btn);
        again.cancelButton.performClick();
        assertFalse(again.isShowing());
    }

    @Test
    public void undoAndRedoStepThroughTheStampsAndShowOnlyWhenTheyCanAct() {
        View undo = editor.findViewById(R.id.uodo_btn);
        View redo = editor.findViewById(R.id.redo_btn);
        assertEquals(View.INVISIBLE, undo.getVisibility());
        assertEquals(View.INVISIBLE, redo.getVisibility());
        ((PositionDialog) click(R.id.edit_image_position_btn)).okButton.performClick();
        Bitmap first = editor.mainBitmap;
        PositionDialog position = (PositionDialog) click(R.id.edit_image_position_btn);
        position.positionButton5.performClick();
        position.okButton.performClick();
        Bitmap second = editor.mainBitmap;
        assertEquals(View.VISIBLE, undo.getVisibility());
        assertEquals(View.INVISIBLE, redo.getVisibility());

        // Undo from the second stamp restores the first by identity, and redo becomes visible.
        undo.performClick();
        assertSame(first, editor.mainBitmap);
        assertEquals(View.VISIBLE, redo.getVisibility());
        undo.performClick();
        // The second undo reaches the opened image, compared by pixels rather than identity, and
        // it must not be recycled by the history.
        assertArrayEquals(pixels(editor.originalBitmap), pixels(shown()));
        assertFalse("the opened image stays out of the history", editor.originalBitmap.isRecycled());
        assertEquals(View.INVISIBLE, undo.getVisibility());
        // Two redos walk back to the newest stamp, after which redo hides again.
        redo.performClick();
        redo.performClick();
        assertSame(second, editor.mainBitmap);
        assertEquals(View.INVISIBLE, redo.getVisibility());
    }

    /**
     * Saving finishes off the main thread. The loop polls up to 500 times at 10 ms, about 5 s, and
     * idles the looper each time so the posted dismiss and any follow-up dialog run.
     */
    public Dialog saveAndWait() throws Exception {
        editor.findViewById(R.id.edit_image_save_btn).performClick();
        SavingDialog saving = (SavingDialog) ShadowDialog.getLatestDialog();
        assertTrue(saving.isShowing());
        for (int i = 0; i < 500 && saving.isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(saving.isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void saveWritesAJpegAndShowsTheRatePromptOnlyOnce() throws Exception {
        ((PositionDialog) click(R.id.edit_image_position_btn)).okButton.performClick();
        Dialog afterFirst = saveAndWait();
        // The image must land as exactly one file in the app-specific Pictures folder.
        File[] saved = editor.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        try (FileInputStream in = new FileInputStream(saved[0])) {
            // Decoding back to width 600 shows the full-size stamped image was written, not a
            // preview.
            assertEquals(600, BitmapFactory.decodeStream(in).getWidth());
        }
        assertTrue(afterFirst instanceof RatePopDialog);
        assertTrue(afterFirst.isShowing());
        // The rate counter is 1 after the first save.
        assertEquals(1, prefs.getInt("rate_pop_time", 0));
        afterFirst.dismiss();
        // If the second save shows no rate prompt, the newest dialog is the SavingDialog itself,
        // which proves the prompt appears only once.
        assertTrue(saveAndWait() instanceof SavingDialog);
    }

    @Test
    public void backWithAnUnsavedStampAsksFirst() throws Exception {
        ((PositionDialog) click(R.id.edit_image_position_btn)).okButton.performClick();
        // An unsaved stamp makes back open SaveAlertDialog; cancel keeps the activity, while OK
        // finishes it.
        editor.onBackPressed();
        SaveAlertDialog alert = (SaveAlertDialog) ShadowDialog.getLatestDialog();
        alert.cancelButton.performClick();
        assertFalse(alert.isShowing());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        ((SaveAlertDialog) ShadowDialog.getLatestDialog()).okButton.performClick();
        assertTrue(editor.isFinishing());

        // With no stamp, back finishes at once without an alert.
        EditImageActivity untouched = StartTest.launch(StartTest.editIntent(10, 10));
        untouched.onBackPressed();
        assertTrue(untouched.isFinishing());
    }
}
