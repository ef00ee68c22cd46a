package e;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Stand-in for the HTTP client's call: a(callback) enqueues the OkHttp call.
 */
public class y implements d_2 {
    public final Call call;

    public y(Call call) {
        this.call = call;
    }

    public void a(final e_2 callback) {
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call c, Response response) {
                callback.a(y.this, new b0(response));
            }

            @Override
            public void onFailure(Call c, IOException exception) {
                callback.a(y.this, exception);
            }
        });
    }
}
