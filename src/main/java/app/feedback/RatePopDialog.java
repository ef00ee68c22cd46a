/*
 * Bottom-anchored two-step rating prompt. The first yes or no rewrites the title and button texts
 * and swaps both buttons' listeners. After yes, the yes button opens the store listing and no
 * dismisses. After no, the yes button leads to feedback by mail or through FeedbackDialog, and no
 * dismisses. sendFeedbackEmail serves that feedback path.
 */
package app.feedback;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import camera.iphone.pro.R;

import java.util.HashMap;
import java.util.Map;

public class RatePopDialog extends Dialog {
    public TextView noButton;
    public TextView titleText;
    public TextView yesButton;


    /**
     * Builds a SENDTO mailto intent to the feedback_email value. The body carries only device
     * details, since this dialog has no reason boxes.
     */
    public void sendFeedbackEmail(Context context) {

        final String email = c.f.b.n.g.a().c("feedback_email");
        final String subject = "Feedback - " + context.getString(R.string.app_name);
        final String body = "\n\n" + FeedbackDialog.buildDeviceInfo(context.getApplicationContext());
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        final Uri parse = Uri.parse("mailto:" + email);
        intent.setAction(Intent.ACTION_SENDTO);
        intent.setData(parse);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // When no mail app takes the intent, a map naming this spot is passed to c.e.a.b_2.a,
            // and the in-app FeedbackDialog is shown instead.
            Map<String, String> params = new HashMap<>();
            params.put("name", "PopRateDialog136");
            c.e.a.b_2.a("bug", params);
            final FeedbackDialog feedbackDialog = new FeedbackDialog(this.getContext());
            feedbackDialog.show();
        }
    }

    public RatePopDialog(Context context) {
        super(context, R.style.base_dialog_theme);
        // Outside taps do not close the prompt, though the back key still cancels it.
        this.setCanceledOnTouchOutside(false);
        this.setContentView(R.layout.dialog_rate_pop);
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        final Window window = this.getWindow();
        window.setDimAmount(0.8f);
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Full width, content height, pinned to the bottom of the screen.
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        yesButton = (TextView) findViewById(R.id.pop_rate_dialog_yes_btn);
        noButton = (TextView) findViewById(R.id.pop_rate_dialog_no_btn);
        titleText = (TextView) findViewById(R.id.pop_rate_dialog_title);
        // Each first-step listener replaces both buttons' listeners, so it runs at most once, and
        // the next click reaches a second-step listener.
        yesButton.setOnClickListener((v) -> {
            titleText.setText(R.string.pop_rate_ok_desc);
            yesButton.setText(R.string.pop_rate_ques_ok_btn);
            noButton.setText(R.string.pop_rate_ques_no_btn);
            yesButton.setOnClickListener(new RateClickListener(this));
            noButton.setOnClickListener(new DismissClickListener(this));
        });
        noButton.setOnClickListener(v -> {
            titleText.setText(R.string.pop_rate_no_desc);
            yesButton.setText(R.string.pop_rate_ques_ok_btn);
            noButton.setText(R.string.pop_rate_ques_no_btn);
            yesButton.setOnClickListener(new NoClickListener(this));
            noButton.setOnClickListener(new CancelClickListener(this));
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
