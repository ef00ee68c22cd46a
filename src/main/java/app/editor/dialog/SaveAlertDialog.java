/*
 * Bottom-anchored confirmation dialog: OK calls the listener's onConfirm and then dismisses,
 * cancel only dismisses, and touches outside do not close it.
 */
package app.editor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import camera.iphone.pro.R;

public class SaveAlertDialog extends Dialog implements View.OnClickListener {
    public SaveAlertListener listener;
    public View okButton;
    public View cancelButton;

    public SaveAlertDialog(Context context, SaveAlertListener listener) {
        super(context, R.style.base_dialog_theme);
        this.listener = listener;
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_save_alert);
        okButton = findViewById(R.id.dialog_save_alert_ok);
        okButton.setOnClickListener(this);
        cancelButton = findViewById(R.id.dialog_save_alert_cancel);
        cancelButton.setOnClickListener(this);
        // Full width, content height and bottom gravity over a background dimmed by 0.8.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = getWindow();
        window.setDimAmount(0.8f);
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onClick(View view) {
        if (view == okButton) {
            // With a null listener OK returns before dismiss, so the dialog stays up.
            if (listener == null) {
                return;
            }
            // onConfirm runs while the dialog is still showing; dismiss follows.
            listener.onConfirm();
        } else if (view != cancelButton) {
            return;
        }
        dismiss();
    }

    public interface SaveAlertListener {
        // Implemented by the image editor, which finishes when confirmed.
        void onConfirm();
    }
}
