/*
 * Opens this app's store listing through MarketUtils.openAppMarket with the application package
 * name, then dismisses the prompt whether or not a store opened.
 */
package app.feedback;

import android.content.Context;
import android.view.View;

public class RateClickListener implements View.OnClickListener {
    public final RatePopDialog dialog;

    public RateClickListener(RatePopDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        final Context context = dialog.getContext();
        MarketUtils.openAppMarket(context, context.getApplicationContext().getPackageName());
        dialog.dismiss();
    }
}
