/*
 * Opens the image named by the starting intent and draws the chosen model's name on a fresh copy
 * of it whenever the model or position dialog reports a choice. Each stamp passes through
 * updateMainBitmap, which records the step in UndoRedoController and then shows it. Every stamp
 * starts again from originalBitmap, so a new stamp replaces the old one instead of adding to it.
 * savedBitmap marks what was last written, and the back key compares it with mainBitmap by
 * identity to decide whether to ask before leaving.
 */
package camera.iphone.pro.editimage;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import app.camera.core.editor.ModelPanel;
import app.camera.core.editor.PositionPanel;
import app.drawable.BitmapDrawer;
import app.editor.dialog.ModelDialog;
import app.editor.dialog.PositionDialog;
import app.editor.dialog.SaveAlertDialog;
import app.editor.dialog.UndoRedoController;
import app.feedback.ImageLoaderActivity;
import app.feedback.RatePopDialog;
import app.feedback.SettingsManager;
import camera.iphone.pro.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Image editor: stamps the chosen phone model's name on the image handed in, in the chosen
 * colour and grid cell, with undo and redo, and saves the result as JPEG.
 */
public class EditImageActivity extends ImageLoaderActivity implements ModelDialog.ModelDialogListener,
        ModelPanel.ModelSelectionCallback, PositionDialog.PositionDialogListener,
        PositionPanel.PositionSelectionCallback, SaveAlertDialog.SaveAlertListener {
    public ImageView imageView;
    public UndoRedoController undoRedoController;
    /** The image as opened; stamps are drawn on copies of it, so it never enters the history. */
    public Bitmap originalBitmap;
    /**
     * The bitmap shown now. Both it and savedBitmap start as originalBitmap, so an unedited image
     * leaves without a prompt.
     */
    public Bitmap mainBitmap;
    public Bitmap savedBitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_image);
        initImageLoader();
        // A missing, unreadable or undecodable image gives null, and the editor closes before any
        // view or listener is set up.
        originalBitmap = decode(getIntent().getData());
        if (originalBitmap == null) {
            Log.e("EditImageActivity", "no image to open: " + getIntent().getData());
            finish();
            return;
        }
        mainBitmap = originalBitmap;
        savedBitmap = originalBitmap;
        imageView = (ImageView) findViewById(R.id.edit_image_view);
        imageView.setImageDrawable(new BitmapDrawer(mainBitmap));
        undoRedoController = new UndoRedoController(this, findViewById(R.id.edit_image_bar));
        findViewById(R.id.edit_image_model_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ModelDialog(EditImageActivity.this, EditImageActivity.this).show();
            }
        });
        findViewById(R.id.edit_image_position_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PositionDialog(EditImageActivity.this, EditImageActivity.this).show();
            }
        });
        findViewById(R.id.edit_image_save_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    public Bitmap decode(Uri uri) {
        if (uri == null) {
            return null;
        }
        // try-with-resources closes the stream on both paths. BitmapFactory.decodeStream gives
        // null for data it can't decode, and onCreate treats that like a read failure.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.e("EditImageActivity", "can't read " + uri, e);
            return null;
        }
    }

    /**
     * Shows bitmap. With record, the shown and the new bitmap go into the undo history first; the
     * opened image goes in as a copy.
     */
    public void updateMainBitmap(Bitmap bitmap, boolean record) {
        if (record) {
            // The history never receives originalBitmap itself, only a copy of it, because every
            // later stamp is copied from it and needs it intact.
            Bitmap previous = mainBitmap == originalBitmap
                    ? originalBitmap.copy(Bitmap.Config.ARGB_8888, false) : mainBitmap;
            undoRedoController.recordBitmaps(previous, bitmap);
        }
        mainBitmap = bitmap;
        imageView.setImageDrawable(new BitmapDrawer(bitmap));
    }

    /** Draws the model's name in its colour, in cell lastPosition (0 top left to 8 bottom right). */
    public void drawStamp() {
        SettingsManager settings = SettingsManager.getInstance();
        // settings.model and settings.color index the phone_models and stamp_colors arrays, so
        // they must stay within those arrays. Each colour entry must be a string that
        // Color.parseColor accepts.
        String model = getResources().getStringArray(R.array.phone_models)[settings.model];
        String color = getResources().getStringArray(R.array.stamp_colors)[settings.color];
        Bitmap stamped = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor(color));
        // The text height is a sixteenth of the image height, but never below 12 pixels; a
        // 1200-pixel-high image gets 75.
        paint.setTextSize(Math.max(stamped.getHeight() / 16f, 12f));
        // Positions 0 to 8 run row by row over a 3 x 3 grid. For example, position 6 is column 0,
        // row 2, the bottom left cell.
        int column = settings.lastPosition % 3;
        int row = settings.lastPosition / 3;
        paint.setTextAlign(column == 0 ? Paint.Align.LEFT : column == 1 ? Paint.Align.CENTER : Paint.Align.RIGHT);
        float margin = paint.getTextSize() / 2;
        // For a 1600 x 1200 image the margin is 37.5. x is 37.5, 800 or 1562.5 for columns 0, 1
        // and 2, and with the alignment above the text ends at the margin on the outer columns.
        // The baseline y is 112.5, 637.5 or 1162.5 for rows 0, 1 and 2, which leaves a margin
        // above the top row and below the bottom one.
        float x = margin + column * (stamped.getWidth() - 2 * margin) / 2;
        float y = margin + paint.getTextSize()
                + row * (stamped.getHeight() - 2 * margin - paint.getTextSize()) / 2;
        new Canvas(stamped).drawText(model, x, y, paint);
        updateMainBitmap(stamped, true);
    }

    @Override
    public void onModelSelected() {
        drawStamp();
    }

    @Override
    public void onPositionSelected() {
        drawStamp();
    }

    /** Writes the shown image as JPEG to the pictures folder while the saving dialog shows. */
    public void save() {
        final Dialog dialog = createDialog(this, R.string.saving, false);
        dialog.show();
        // The bitmap and file are fixed on the UI thread before the write starts. A stamp made
        // while saving therefore changes neither what is written nor what counts as saved.
        final Bitmap bitmap = mainBitmap;
        // The name carries the current time in milliseconds, so saves made in different
        // milliseconds never overwrite each other.
        final File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "IMG_" + System.currentTimeMillis() + ".jpg");
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean written = false;
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // compress returns false when it can't encode; that and an IOException both
                    // leave written false.
                    written = bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
                } catch (IOException e) {
                    Log.e("EditImageActivity", "can't write " + file, e);
                }
                final boolean saved = written;
                // The dialog and onSaved touch views and fields that the UI thread uses, so they
                // run there. A failed write only closes the dialog and leaves savedBitmap
                // unchanged, so leaving still prompts.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        if (saved) {
                            onSaved(bitmap);
                        }
                    }
                });
            }
        }).start();
    }

    /** The first save shows the rate prompt; "rate_pop_time" keeps it from showing again. */
    public void onSaved(Bitmap bitmap) {
        // mainBitmap now equals savedBitmap until it changes, so the back key leaves without the
        // save alert.
        savedBitmap = bitmap;
        SettingsManager settings = SettingsManager.getInstance();
        if (settings.getRatePopTime() == 0) {
            settings.prefs.edit().putInt("rate_pop_time", 1).apply();
            new RatePopDialog(this).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Identity decides, not pixels: every stamp is a new bitmap, so even one that looks like
        // the saved image asks before leaving.
        if (mainBitmap != savedBitmap) {
            new SaveAlertDialog(this, this).show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfirm() {
        finish();
    }
}
