package c.g.a.b;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Stand-in for the image loader under its shortened name: a holds the configuration, null until
 * a(configuration) initialises Universal Image Loader with it.
 */
public class d_2 {
    private static d_2 instance;

    public e_2 a;

    public static synchronized d_2 a() {
        if (instance == null) {
            instance = new d_2();
        }
        return instance;
    }

    public synchronized void a(e_2 configuration) {
        ImageLoader.getInstance().init(configuration.configuration);
        a = configuration;
    }
}
