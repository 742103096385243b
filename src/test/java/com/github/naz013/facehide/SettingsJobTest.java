/*
 * Opens settings from the more dialog and toggles the auto face switch twice. It checks that the
 * shown state and the value PrefsHelper reads back change together, and that the version reads
 * 1.0.
 */
package com.github.naz013.facehide;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.handlers.prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest extends AppTest {

  @Test
  public void autoFaceTurnsOnAndOff() {
    // Settings sits in a second dialog reached through the more button, so the latest dialog is
    // fetched again after each click.
    binding.moreButton.performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.settingsButton).performClick();
    Dialog settings = ShadowDialog.getLatestDialog();
    TextView state = settings.findViewById(R.id.autoFaceState);
    assertEquals("1.0", ((TextView) settings.findViewById(R.id.versionView)).getText().toString());
    // Auto face must start off in a fresh test app.
    assertEquals("Off", state.getText().toString());

    settings.findViewById(R.id.autoButton).performClick();
    assertEquals("On", state.getText().toString());
    assertEquals(true, PrefsHelper.getInstance(activity).isAutoFace());

    settings.findViewById(R.id.autoButton).performClick();
    assertEquals("Off", state.getText().toString());
    assertEquals(false, PrefsHelper.getInstance(activity).isAutoFace());
  }
}
