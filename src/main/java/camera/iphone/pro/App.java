/*
 * Creates the shared SettingsManager as the process starts, before any activity's onCreate runs,
 * so every screen reads settings that are already loaded.
 */
package camera.iphone.pro;

import android.app.Application;

import app.feedback.SettingsManager;

/**
 * The application: loads the saved settings once, before any screen reads them.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SettingsManager.instance = new SettingsManager(this);
    }
}
