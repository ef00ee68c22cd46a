package e;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * Stand-in for the HTTP client's form body: the names and values its builder collected, as an
 * OkHttp form.
 */
public class q {
    public final FormBody body;

    public q(List<String> names, List<String> values) {
        FormBody.Builder builder = new FormBody.Builder();
        for (int i = 0; i < names.size(); i++) {
            builder.add(names.get(i), values.get(i));
        }
        body = builder.build();
    }

    public static class a_2 {
        public final List<String> a = new ArrayList<>();
        public final List<String> b = new ArrayList<>();

        public a_2 a(String name, String value) {
            a.add(name);
            b.add(value);
            return this;
        }
    }
}
