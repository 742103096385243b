/*
 * Toggles the auto-face setting on click and refreshes the settings dialog's state label to match.
 */
package app.ui.handlers;

import android.view.View;

import app.ui.binding.SettingsBindingBase;
import app.ui.handlers.prefs.PrefsHelper;

import com.github.naz013.facehide.MainActivity;

public final class AutoFaceClickListener implements View.OnClickListener {

  public final MainActivity activity;
  public final SettingsBindingBase binding;

  @Override
  public final void onClick(View it) {
    PrefsHelper prefsHelper = PrefsHelper.getInstance(activity);
    // Negates the current isAutoFace value and stores it under the "photo_prefs" key. The label
    // then comes from a fresh isAutoFace read after the write, not from the local autoFace value.
    boolean autoFace = !PrefsHelper.getInstance(activity).isAutoFace();
    prefsHelper.preferences.edit().putBoolean("photo_prefs", autoFace).apply();
    binding.autoFaceState.setText(
      MainActivity.getAutoFaceLabel(activity, PrefsHelper.getInstance(activity).isAutoFace()));
  }

  public AutoFaceClickListener(
    MainActivity activity, SettingsBindingBase binding) {
    this.activity = activity;
    this.binding = binding;
  }

}
