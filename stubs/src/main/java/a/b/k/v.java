package a.b.k;

import android.util.Log;

/**
 * Stand-in for the analytics service's one-word events: the event goes to the log.
 */
public class v {
    public static void c(String event) {
        Log.i("Analytics", event);
    }
}
