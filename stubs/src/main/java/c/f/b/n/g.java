package c.f.b.n;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the remote config service: its values come from remote_config.properties on the
 * class path. A missing string is "", a missing flag is false.
 */
public class g {
    private static g instance;

    public final Properties values = new Properties();

    public static synchronized g a() {
        if (instance == null) {
            instance = new g();
            try (InputStream in = g.class.getResourceAsStream("/remote_config.properties")) {
                if (in != null) {
                    instance.values.load(in);
                }
            } catch (IOException e) {
                throw new IllegalStateException("remote_config.properties can't be read", e);
            }
        }
        return instance;
    }

    public String c(String key) {
        return values.getProperty(key, "");
    }

    public boolean a(String key) {
        return Boolean.parseBoolean(values.getProperty(key));
    }
}
