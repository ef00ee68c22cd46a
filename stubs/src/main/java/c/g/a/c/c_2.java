package c.g.a.c;

import com.nostra13.universalimageloader.utils.L;

/**
 * Stand-in for the image loader's log: c warns, a logs an error.
 */
public class c_2 {
    public static void c(String message) {
        L.w(message);
    }

    public static void a(Throwable throwable) {
        L.e(throwable);
    }
}
