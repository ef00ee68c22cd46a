/*
 * Dismisses the held RatePopDialog on click; RatePopDialog attaches it to its no button after a
 * first no.
 */
package app.feedback;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    public final RatePopDialog dialog;

    public CancelClickListener(RatePopDialog dialogPop) {
        this.dialog = dialogPop;
    }

    @Override
    public void onClick(final View v) {
        this.dialog.dismiss();
    }
}
