package app.xkcd.core.data.prefs

import android.content.SharedPreferences

/**
 * The app's settings, set up by the Application on its default shared preferences.
 */
object AppPreferences {
  lateinit var sharedPreferences: SharedPreferences

  val editor: SharedPreferences.Editor
    get() = sharedPreferences.edit()
}
