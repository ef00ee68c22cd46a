package androidx.appcompat.app;

import android.app.Activity;
import android.widget.Toolbar;

/**
 * Stand-in for AndroidX AppCompat's AppCompatActivity: a plain Activity whose support action bar
 * is the framework action bar.
 */
public class AppCompatActivity extends Activity {
    /**
     * Takes a framework Toolbar and calls setActionBar, unlike AppCompat, which takes its own
     * Toolbar and builds a support action bar from it.
     */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
