package app.feedback;

import android.util.Log;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

/**
 * Logs whether sending succeeded and closes the reply. The dialog passed in is not kept.
 */
public class FeedbackCallback implements Callback {

    public FeedbackCallback(FeedbackDialog dialog) {}

    @Override
    public void onResponse(Call call, Response response) {
        Log.d("FeedbackDialog", "send feedback succ");
        response.close();
    }

    @Override
    public void onFailure(Call call, IOException exception) {
        Log.e("FeedbackDialog", "send feedback err");
    }
}
