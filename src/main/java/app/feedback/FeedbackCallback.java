package app.feedback;

import android.util.Log;

import e.b0;

import java.io.IOException;

/**
 * Logs whether sending succeeded and closes the reply. The dialog passed in is not kept.
 */
public class FeedbackCallback implements e.e_2 {

    public FeedbackCallback(FeedbackDialog dialog) {}

    public void a(e.d_2 call, b0 response) {
        Log.d("FeedbackDialog", "send feedback succ");
        response.close();
    }

    public void a(e.d_2 call, IOException exception) {
        Log.e("FeedbackDialog", "send feedback err");
    }
}
