/*
 * Opens the app's private "settings" preferences. Callers make a fresh helper for each use and
 * either read the auto-face flag through it or edit the public preferences directly, as the tests
 * do.
 */
package app.ui.handlers.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsHelper {

  public final SharedPreferences preferences;

  private PrefsHelper(Context context) {
    preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
  }

  /**
   * The context caches its preferences, so each call may make a helper of its own.
   */
  public static PrefsHelper getInstance(Context context) {
    return new PrefsHelper(context);
  }

  /**
   * The key is the one AutoFaceClickListener writes.
   */
  public boolean isAutoFace() {
    // Defaults to false while the key has never been written, so faces start uncovered.
    return preferences.getBoolean("photo_prefs", false);
  }
}
