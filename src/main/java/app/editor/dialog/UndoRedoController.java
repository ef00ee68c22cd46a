/*
 * Connects a BitmapHistory to the undo and redo buttons in the editor toolbar. recordBitmaps
 * pushes a before and after pair, every history change recomputes which buttons are visible, and a
 * click steps the history and passes the resulting bitmap to the activity's updateMainBitmap with
 * false.
 */
package app.editor.dialog;

import android.graphics.Bitmap;
import android.view.View;

import camera.iphone.pro.R;
import camera.iphone.pro.editimage.EditImageActivity;

public class UndoRedoController implements View.OnClickListener {
    public EditImageActivity activity;
    public BitmapHistory history = new BitmapHistory();
    public View undoButton;
    public View redoButton;
    public View container;
    public UndoRedoController(EditImageActivity activity, View toolbar) {
        this.activity = activity;
        this.container = toolbar;
        this.undoButton = this.container.findViewById(R.id.uodo_btn);
        this.redoButton = this.container.findViewById(R.id.redo_btn);
        this.undoButton.setOnClickListener(this);
        this.redoButton.setOnClickListener(this);
        // With the history still empty, position -1 hides both buttons.
        updateButtonVisibility();
        history.addListener(historyListener);
    }

    /**
     * Field initializers run before the constructor body, so this is already set when the
     * constructor registers it.
     */
    public BitmapHistory.HistoryListener historyListener = new BitmapHistory.HistoryListener() {
        @Override
        public void onHistoryChanged() {
            updateButtonVisibility();
        }
    };

    public void recordBitmaps(Bitmap prepare, Bitmap current) {
        if(prepare !=null && !prepare.isRecycled()) {
            // If prepare is null or recycled, neither bitmap is pushed; pushing both leaves
            // current newest, with prepare one undo step back.
            history.push(prepare);
            history.push(current);
        }
    }

    public void updateButtonVisibility() {
        int previous = history.position - 1;
        // Undo shows only when position minus 1 is a valid index; two entries at position 1 show
        // undo and hide redo.
        boolean canUndo = previous >= 0 && previous < history.bitmaps.size();
        undoButton.setVisibility(canUndo ? View.VISIBLE:View.INVISIBLE);

        int next = history.position+1;
        boolean canRedo = next >= 0 && next < history.bitmaps.size();
        redoButton.setVisibility(canRedo?View.VISIBLE:View.INVISIBLE);
    }

    @Override
    public void onClick(View view) {
        if(view == undoButton) {
            Bitmap undo = history.undo();
            if(undo != null && !undo.isRecycled()) {
                activity.updateMainBitmap(undo,false);
            }
        } else if(view ==redoButton) {
            Bitmap redo = history.redo();
            if(redo != null && !redo.isRecycled()) {
                activity.updateMainBitmap(redo,false);
            }
        }
    }
}
