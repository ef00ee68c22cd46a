/*
 * Bottom-anchored dialog with nine position buttons, the one at SettingsManager's lastPosition
 * shown selected. Tapping a button stores its index from 0 to 8 in SettingsManager at once and
 * moves the highlight; OK, if a listener is set, calls it and dismisses, while cancel dismisses
 * without restoring the earlier index.
 */
package app.editor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import app.feedback.SettingsManager;

import app.camera.core.editor.PositionPanel.PositionSelectionCallback;

import camera.iphone.pro.R;

import java.util.ArrayList;

public class PositionDialog extends Dialog implements View.OnClickListener {

    public View okButton;
    public View cancelButton;
    public PositionDialogListener listener;
    public Button positionButton1;
    public Button positionButton2;
    public Button positionButton3;
    public Button positionButton4;
    public Button positionButton5;
    public Button positionButton6;
    public Button positionButton7;
    public Button positionButton8;
    public Button positionButton9;
    /**
     * Holds the nine buttons in index order, so a lastPosition from 0 to 8 picks its button
     * directly.
     */
    public ArrayList<Button> buttons = new ArrayList<>();

    public PositionDialog(Context context, PositionDialogListener listener) {
        super(context, R.style.base_dialog_theme);
        this.listener = listener;
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_position);
        okButton = findViewById(R.id.dialog_position_ok);
        okButton.setOnClickListener(this);
        cancelButton = findViewById(R.id.dialog_position_cancel);
        cancelButton.setOnClickListener(this);

        // Every position button routes to onClick, which tells them apart by reference.
        positionButton1 = (Button) findViewById(R.id.dialog_position_btn1);
        positionButton1.setOnClickListener(this);
        positionButton2 = (Button) findViewById(R.id.dialog_position_btn2);
        positionButton2.setOnClickListener(this);
        positionButton3 = (Button) findViewById(R.id.dialog_position_btn3);
        positionButton3.setOnClickListener(this);
        positionButton4 = (Button) findViewById(R.id.dialog_position_btn4);
        positionButton4.setOnClickListener(this);
        positionButton5 = (Button) findViewById(R.id.dialog_position_btn5);
        positionButton5.setOnClickListener(this);
        positionButton6 = (Button) findViewById(R.id.dialog_position_btn6);
        positionButton6.setOnClickListener(this);
        positionButton7 = (Button) findViewById(R.id.dialog_position_btn7);
        positionButton7.setOnClickListener(this);
        positionButton8 = (Button) findViewById(R.id.dialog_position_btn8);
        positionButton8.setOnClickListener(this);
        positionButton9 = (Button) findViewById(R.id.dialog_position_btn9);
        positionButton9.setOnClickListener(this);

        buttons.add(positionButton1);
        buttons.add(positionButton2);
        buttons.add(positionButton3);
        buttons.add(positionButton4);
        buttons.add(positionButton5);
        buttons.add(positionButton6);
        buttons.add(positionButton7);
        buttons.add(positionButton8);
        buttons.add(positionButton9);
        // lastPosition must be 0 to 8; any other value makes get throw IndexOutOfBoundsException
        // while the dialog is built.
        buttons.get(SettingsManager.getInstance().lastPosition).setSelected(true);

        // Full width, content height and bottom gravity over a background dimmed by 0.8, as in the
        // other editor dialogs.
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
            // The listener is cast to PositionSelectionCallback, so it must implement that
            // interface; with no listener OK leaves the dialog open.
            if (listener != null) {
                ((PositionSelectionCallback) listener).onPositionSelected();
                dismiss();
            }
        } else if (view == cancelButton) {
            dismiss();
        }else if(view == positionButton1) {
            // Button n stores index n minus 1, matching its slot in buttons.
            SettingsManager.getInstance().setLastPosition(0);
        }else if(view == positionButton2) {
            SettingsManager.getInstance().setLastPosition(1);
        }else if(view == positionButton3) {
            SettingsManager.getInstance().setLastPosition(2);
        }else if(view == positionButton4) {
            SettingsManager.getInstance().setLastPosition(3);
        }else if(view == positionButton5) {
            SettingsManager.getInstance().setLastPosition(4);
        }else if(view == positionButton6) {
            SettingsManager.getInstance().setLastPosition(5);
        }else if(view == positionButton7) {
            SettingsManager.getInstance().setLastPosition(6);
        }else if(view == positionButton8) {
            SettingsManager.getInstance().setLastPosition(7);
        }else if(view == positionButton9) {
            SettingsManager.getInstance().setLastPosition(8);
        }

        // Runs after every click, OK and cancel included; each pass clears one button and
        // reselects the stored one, so when the loop ends only the stored index is selected.
        for(Button button :buttons) {
            button.setSelected(false);
            buttons.get(SettingsManager.getInstance().lastPosition).setSelected(true);
        }
    }

    public interface PositionDialogListener {
    }
}
