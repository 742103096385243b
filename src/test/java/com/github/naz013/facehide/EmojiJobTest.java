/*
 * Checks the emoji flow. Tapping a face opens the emoji sheet, choosing an emoji records its mode
 * and closes the sheet, and the remove button uncovers the face again. With the auto-face
 * preference set before picking, every face starts covered.
 */
package com.github.naz013.facehide;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.handlers.prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class EmojiJobTest extends AppTest {

  private int[] choices() {
    // manipulationData hands back a copy, so each call reads the choices as they are at that
    // moment.
    return binding.manipulationView.getManipulationData().getChoices();
  }

  @Test
  public void tappedFaceIsCoveredByTheChosenEmojiAndUncovered() throws Exception {
    pick(jpeg(photo(400, 300, new Rect(40, 60, 120, 170), new Rect(250, 80, 340, 200)), "two.jpg"));
    waitForFaces();

    tapFace(1);
    Dialog list = ShadowDialog.getLatestDialog();
    // Position 2 is the third emoji, so face 1's mode becomes 3 while face 0 stays 0.
    chooseEmoji(2);
    assertArrayEquals(new int[] {0, 3}, choices());
    // The sheet was dismissed once the choice was made.
    assertFalse(list.isShowing());

    tapFace(1);
    ShadowDialog.getLatestDialog().findViewById(R.id.removeButton).performClick();
    assertArrayEquals(new int[] {0, 0}, choices());
  }

  @Test
  public void autoFaceCoversEveryFaceAtOnce() throws Exception {
    // apply updates the preferences in memory at once, and the flag is read when the result is
    // mapped, so it already holds for this pick.
    PrefsHelper.getInstance(activity).preferences.edit().putBoolean("photo_prefs", true).apply();
    pick(jpeg(photo(400, 300, new Rect(40, 60, 120, 170), new Rect(250, 80, 340, 200)), "two.jpg"));
    waitForFaces();

    // Mode 1 is the first emoji, given to every face.
    assertArrayEquals(new int[] {1, 1}, choices());
  }
}
