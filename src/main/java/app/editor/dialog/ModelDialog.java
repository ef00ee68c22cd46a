/*
 * Bottom-anchored dialog with two wheel pickers, one for phone model and one for color, preset to
 * SettingsManager's saved indices. OK stores the chosen indices in SettingsManager and its
 * preferences, then, if a listener is set, calls it and dismisses; cancel only dismisses. Touches
 * outside do not close it.
 */
package app.editor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.feedback.SettingsManager;

import app.camera.core.editor.ModelPanel.ModelSelectionCallback;

import camera.iphone.pro.R;

import com.aigestudio.wheelpicker.WheelPicker;

public class ModelDialog extends Dialog implements View.OnClickListener {
    public View okButton;
    public View cancelButton;
    public WheelPicker phoneWheel;
    public WheelPicker colorWheel;
    public ModelDialogListener listener;

    public ModelDialog(Context context, ModelDialogListener listener) {
        super(context, R.style.base_dialog_theme);
        this.listener = listener;
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_model);
        okButton = findViewById(R.id.dialog_model_ok);
        okButton.setOnClickListener(this);
        cancelButton = findViewById(R.id.dialog_model_cancel);
        cancelButton.setOnClickListener(this);
        phoneWheel = (WheelPicker) findViewById(R.id.phone_wheel);
        // Both selection callbacks only log; the chosen positions are read from the wheels when OK
        // is pressed.
        phoneWheel.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker wheelPicker, Object data, int position) {
                Log.e("ModelDialog", "item: " + String.valueOf(data));
            }
        });
        colorWheel = (WheelPicker) findViewById(R.id.color_wheel);
        colorWheel.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker wheelPicker, Object data, int position) {
                Log.e("ModelDialog", "item: " + String.valueOf(data));
            }
        });
        // Copies the current window attributes, then overrides them so the dialog spans the screen
        // width, fits its content and sits at the bottom, over a background dimmed by 0.8.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = getWindow();
        window.setDimAmount(0.8f);
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        // post runs this later from the view's message queue, once the dialog content set up above
        // is in place.
        phoneWheel.post(new Runnable() {
            @Override
            public void run() {
                phoneWheel.setSelectedItemPosition(SettingsManager.getInstance().model);
            }
        });
        colorWheel.post(new Runnable() {
            @Override
            public void run() {
                colorWheel.setSelectedItemPosition(SettingsManager.getInstance().color);
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == okButton) {
            SettingsManager settings = SettingsManager.getInstance();
            // Each index is kept in memory and persisted under its own key with apply, which
            // writes asynchronously.
            settings.model = phoneWheel.getCurrentItemPosition();
            settings.prefs.edit().putInt("model", settings.model).apply();
            settings.color = colorWheel.getCurrentItemPosition();
            settings.prefs.edit().putInt("color", settings.color).apply();
            // With a null listener the values are still saved but the dialog stays open; otherwise
            // the listener is cast to ModelSelectionCallback, so it must implement that interface
            // too.
            if (listener == null) {
                return;
            }

            ((ModelSelectionCallback) listener).onModelSelected();
        } else if (view != cancelButton) {
            return;
        }
        dismiss();
    }

    public interface ModelDialogListener {
    }
}
