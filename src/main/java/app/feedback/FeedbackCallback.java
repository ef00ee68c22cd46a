package app.feedback;

import android.util.Log;

import e.b0;

import java.io.IOException;

/**
 * Only logs whether sending succeeded. The dialog passed in is not kept.
 */
public class FeedbackCallback implements e.e_2 {

    public FeedbackCallback(FeedbackDialog dialog) {}

    public void a(e.d_2 call, b0 response) {
        Log.d("FeedbackDialog", "send feedback succ");
    }

    public void a(e.d_2 call, IOException exception) {
        Log.e("FeedbackDialog", "send feedback err");
    }
}
