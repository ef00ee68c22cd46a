/*
 * Declares the callback that tells the image editor a phone model and colour were chosen.
 */
package app.camera.core.editor;

/**
 * The phone model and colour choice of the image editor.
 */
public class ModelPanel {
    public interface ModelSelectionCallback {
        // Called once ModelDialog has stored the chosen model and colour.
        void onModelSelected();
    }
}
