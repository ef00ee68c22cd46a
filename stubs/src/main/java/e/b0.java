package e;

import java.io.Closeable;

import okhttp3.Response;

/**
 * Stand-in for the HTTP client's response; holds OkHttp's.
 */
public class b0 implements Closeable {
    public final Response response;

    public b0(Response response) {
        this.response = response;
    }

    /** Closes the response's body, which the receiver of a reply must do. */
    @Override
    public void close() {
        response.close();
    }
}
