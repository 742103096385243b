/*
 * Checks the main screen as the AppTest base starts it: the photo area is shown and laid out, the
 * camera, gallery and more buttons are shown, and the loading view is gone.
 */
package com.github.naz013.facehide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {

  @Test
  public void startShowsPhotoAreaAndButtons() {
    assertTrue(binding.manipulationView.isShown());
    // A nonzero width shows that layout has run, not only that the view is attached.
    assertTrue(binding.manipulationView.getWidth() > 0);
    assertTrue(binding.cameraButton.isShown());
    assertTrue(binding.galleryButton.isShown());
    assertTrue(binding.moreButton.isShown());
    assertEquals(View.GONE, binding.loadingView.getVisibility());
    assertTrue(binding.loadingView.hasOnClickListeners());
  }
}
