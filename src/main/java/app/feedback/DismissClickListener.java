/*
 * Dismisses the held RatePopDialog on click; RatePopDialog attaches it to its no button after a
 * first yes.
 */
package app.feedback;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final RatePopDialog dialog;

    public DismissClickListener(RatePopDialog dialogPop) {
        this.dialog = dialogPop;
    }

    @Override
    public void onClick(final View v) {
        this.dialog.dismiss();
    }
}
