/*
 * Declares the callback that tells the image editor a stamp position was chosen and stored.
 */
package app.camera.core.editor;

/**
 * The stamp position choice of the image editor.
 */
public class PositionPanel {
    public interface PositionSelectionCallback {
        // Called when PositionDialog is confirmed; the position is already stored.
        void onPositionSelected();
    }
}
