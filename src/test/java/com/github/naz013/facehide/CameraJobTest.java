/*
 * Drives the camera button. capture clicks it, checks that it launched ACTION_IMAGE_CAPTURE and
 * returns the given result code and data to the activity. One test hands back a 160×120 picture in
 * the "data" extra and expects it to be shown at its own width with one face, and the other
 * cancels and expects no photo.
 */
package com.github.naz013.facehide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CameraJobTest extends AppTest {

  private void capture(int result, Intent data) {
    binding.cameraButton.performClick();
    ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
    shadowOf(activity).receiveResult(request.intent, result, data);
  }

  @Test
  public void capturedPictureShowsWithItsFace() {
    capture(Activity.RESULT_OK, new Intent().putExtra("data", photo(160, 120, new Rect(50, 20, 110, 100))));
    waitForFaces();

    assertEquals(160, binding.manipulationView.getPhoto().getWidth());
    assertEquals(1, binding.manipulationView.getFaces().getRects().size());
  }

  @Test
  public void cancelledCaptureChangesNothing() {
    capture(Activity.RESULT_CANCELED, null);
    // An always-true condition idles the main looper once, so anything the cancelled result had
    // posted would already be delivered.
    waitFor(() -> true);

    assertNull(binding.manipulationView.getPhoto());
  }
}
