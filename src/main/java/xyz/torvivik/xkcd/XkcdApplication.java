package xyz.torvivik.xkcd;

import android.app.Application;
import android.preference.PreferenceManager;

import app.xkcd.core.data.prefs.AppPreferences;

/**
 * Sets up the app's settings before any screen or Glide reads them.
 */
public class XkcdApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppPreferences.INSTANCE.setSharedPreferences(PreferenceManager.getDefaultSharedPreferences(this));
    }
}
