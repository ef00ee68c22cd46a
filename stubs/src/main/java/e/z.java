package e;

import okhttp3.Request;

/**
 * Stand-in for the HTTP client's request and its builder; hands on to OkHttp's.
 */
public class z {
    public final Request request;

    public z(Request request) {
        this.request = request;
    }

    public static class a_2 {
        public final Request.Builder builder = new Request.Builder();

        public a_2 a(t url) {
            builder.url(url.url);
            return this;
        }

        public a_2 a(String method, q body) {
            builder.method(method, body.body);
            return this;
        }

        public z a() {
            return new z(builder.build());
        }
    }
}
