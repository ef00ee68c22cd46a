/*
 * Second-step handler after a first no. When c.f.b.n.g.a().a("pop_email_feedback") is true it
 * opens a mail draft, otherwise FeedbackDialog, and then it dismisses the prompt.
 */
package app.feedback;

import android.view.View;

public class NoClickListener implements View.OnClickListener {
    public final RatePopDialog dialog;

    public NoClickListener(RatePopDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        if (c.f.b.n.g.a().a("pop_email_feedback")) {
            this.dialog.sendFeedbackEmail(dialog.getContext());
        } else {
            FeedbackDialog feedbackDialog = new FeedbackDialog(this.dialog.getContext());
            feedbackDialog.show();
        }
        this.dialog.dismiss();
    }
}
