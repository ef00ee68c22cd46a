package e;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the HTTP client under its shortened names; hands on to OkHttp.
 */
public class w {
    public final OkHttpClient client = new OkHttpClient();

    public d_2 a(z request) {
        return new y(client.newCall(request.request));
    }
}
