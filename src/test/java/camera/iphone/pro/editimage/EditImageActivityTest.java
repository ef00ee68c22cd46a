package camera.iphone.pro.editimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.IntStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EditImageActivityTest {
    public static final int BACKGROUND = 0xFF336699;
    public EditImageActivity editor;
    public SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        editor = StartTest.launch(StartTest.editIntent(600, 300));
        prefs = editor.getSharedPreferences("settings_cfg", 0);
    }

    public Dialog click(int id) {
        editor.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    public int[] shownPixels() {
        int[] pixels = new int[600 * 300];
        ((BitmapDrawer) editor.imageView.getDrawable()).bitmap.getPixels(pixels, 0, 600, 0, 0, 600, 300);
        return pixels;
    }

    /** The 3x3 grid cells (0 top left to 8 bottom right) where the shown image differs from the opened one. */
    public Set<Integer> stampedCells() {
        int[] pixels = shownPixels();
        Set<Integer> cells = new TreeSet<>();
        for (int i = 0; i < pixels.length; i++) {
            if (pixels[i] != BACKGROUND) {
                cells.add(i / 600 / 100 * 3 + i % 600 / 200);
            }
        }
        return cells;
    }

    @Test
    public void openShowsTheImageAndConfiguresTheLoaderOnce() throws Exception {
        assertSame(editor.originalBitmap, ((BitmapDrawer) editor.imageView.getDrawable()).bitmap);
        assertTrue(ImageLoader.getInstance().isInited());
        c.g.a.b.e_2 configuration = c.g.a.b.d_2.a().a;
        assertNotNull(configuration);
        StartTest.launch(StartTest.editIntent(10, 10));
        assertSame(configuration, c.g.a.b.d_2.a().a);
    }

    @Test
    public void modelDialogStoresModelAndColourThenRedrawsTheStamp() {
        ModelDialog dialog = (ModelDialog) click(R.id.edit_image_model_btn);
        dialog.phoneWheel.setSelectedItemPosition(2);
        dialog.colorWheel.setSelectedItemPosition(3);
        dialog.okButton.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, SettingsManager.getInstance().model);
        assertEquals(2, prefs.getInt("model", -1));
        assertEquals(3, prefs.getInt("color", -1));
        assertEquals(Set.of(6), stampedCells());
        assertTrue("the stamp is red", IntStream.of(shownPixels()).anyMatch(pixel -> pixel == 0xFFFF0000));

        Bitmap stamped = editor.mainBitmap;
        ModelDialog again = (ModelDialog) click(R.id.edit_image_model_btn);
        assertEquals(2, again.phoneWheel.getCurrentItemPosition());
        assertEquals(3, again.colorWheel.getCurrentItemPosition());
        again.cancelButton.performClick();
        assertFalse(again.isShowing());
        assertSame(stamped, editor.mainBitmap);
    }

    @Test
    public void positionDialogStoresTheCellAndRedrawsTheStampThere() {
        PositionDialog dialog = (PositionDialog) click(R.id.edit_image_position_btn);
        assertTrue(dialog.buttons.get(6).isSelected());
        dialog.positionButton3.performClick();
        assertEquals(2, SettingsManager.getInstance().lastPosition);
        assertEquals(2, prefs.getInt("last_position", -1));
        for (int i = 0; i < 9; i++) {
            assertEquals(i == 2, dialog.buttons.get(i).isSelected());
        }
        dialog.okButton.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Set.of(2), stampedCells());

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

        undo.performClick();
        assertSame(first, editor.mainBitmap);
        assertEquals(View.VISIBLE, redo.getVisibility());
        undo.performClick();
        assertEquals(Set.of(), stampedCells());
        assertFalse("the opened image stays out of the history", editor.originalBitmap.isRecycled());
        assertEquals(View.INVISIBLE, undo.getVisibility());
        redo.performClick();
        redo.performClick();
        assertSame(second, editor.mainBitmap);
        assertEquals(Set.of(4), stampedCells());
        assertEquals(View.INVISIBLE, redo.getVisibility());
    }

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
        File[] saved = editor.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        try (FileInputStream in = new FileInputStream(saved[0])) {
            assertEquals(600, BitmapFactory.decodeStream(in).getWidth());
        }
        assertTrue(afterFirst instanceof RatePopDialog);
        assertTrue(afterFirst.isShowing());
        assertEquals(1, prefs.getInt("rate_pop_time", 0));
        afterFirst.dismiss();
        assertTrue(saveAndWait() instanceof SavingDialog);
    }

    @Test
    public void backWithAnUnsavedStampAsksFirst() throws Exception {
        ((PositionDialog) click(R.id.edit_image_position_btn)).okButton.performClick();
        editor.onBackPressed();
        SaveAlertDialog alert = (SaveAlertDialog) ShadowDialog.getLatestDialog();
        alert.cancelButton.performClick();
        assertFalse(alert.isShowing());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        ((SaveAlertDialog) ShadowDialog.getLatestDialog()).okButton.performClick();
        assertTrue(editor.isFinishing());

        EditImageActivity untouched = StartTest.launch(StartTest.editIntent(10, 10));
        untouched.onBackPressed();
        assertTrue(untouched.isFinishing());
    }
}
