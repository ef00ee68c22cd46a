package e;

import okhttp3.Response;

/**
 * Stand-in for the HTTP client's response; holds OkHttp's.
 */
public class b0 {
    public final Response response;

    public b0(Response response) {
        this.response = response;
    }
}
