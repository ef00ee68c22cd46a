package e;

import okhttp3.HttpUrl;

/**
 * Stand-in for the HTTP client's URL; c(String) parses it with OkHttp.
 */
public class t {
    public final HttpUrl url;

    public t(HttpUrl url) {
        this.url = url;
    }

    public static t c(String url) {
        return new t(HttpUrl.get(url));
    }
}
