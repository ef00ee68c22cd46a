package c.e.a;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the analytics service: an event with its parameters goes to the log.
 */
public class b_2 {
    public static void a(String event, Map<String, String> params) {
        Log.i("Analytics", event + " " + params);
    }
}
