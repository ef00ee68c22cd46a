/*
 * Dialog that shows the given message text in a full-width window over a background dimmed by 0.8;
 * it has no buttons and nothing in it dismisses it.
 */
package app.editor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import camera.iphone.pro.R;

public class SavingDialog extends Dialog {

    public SavingDialog(Context context, String saving) {
        super(context, R.style.base_dialog_theme);
        setContentView(R.layout.dialog_saving);
        TextView textView = (TextView)findViewById(R.id.saving_str);
        textView.setText(saving);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = getWindow();
        window.setDimAmount(0.8f);
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // No gravity is set, so the window keeps the theme's placement.
        window.setAttributes(layoutParams);
    }
}
