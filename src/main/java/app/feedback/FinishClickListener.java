/*
 * Finishes the held SettingActivity when the view this listener is attached to is clicked, closing
 * that screen.
 */
package app.feedback;

import android.view.View;

import camera.iphone.pro.SettingActivity;

public class FinishClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public FinishClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
