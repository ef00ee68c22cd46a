/*
 * Loads settings from the private "settings_cfg" preferences into fields when constructed, with
 * defaults of 6 for last position and 0 or false otherwise. getInstance hands out the static
 * instance and throws while it is still null, so it must be assigned before use.
 */
package app.feedback;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class SettingsManager {

    public static SettingsManager instance = null;

    public int lastPosition;
    public int color;
    public int model;

    public boolean rateClicked;
    public SharedPreferences prefs;

    public SettingsManager(Context context) {

        this.prefs = context.getSharedPreferences("settings_cfg", Context.MODE_PRIVATE);
        this.rateClicked = this.prefs.getBoolean("set_rate_cli", false);
        this.lastPosition = this.prefs.getInt("last_position", 6);
        this.color = prefs.getInt("color",0);
        this.model = prefs.getInt("model", 0);
    }

    public static SettingsManager getInstance() {

        if (instance == null) {
            Log.e("SettingsManager", "init first!");
            throw new RuntimeException("SettingsManager should init first!");
        }
        return instance;

    }

    /**
     * Read from preferences on every call rather than cached, defaulting to 0.
     */
    public int getRatePopTime() {
        return this.prefs.getInt("rate_pop_time", 0);
    }

    public void setLastPosition(int position) {
        this.lastPosition = position;
        // The field changes at once, and apply writes the preference in the background.
        this.prefs.edit().putInt("last_position", position).apply();
    }
}
