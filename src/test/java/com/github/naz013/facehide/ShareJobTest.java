/*
 * Drives sharing through the more menu. A shared photo is first put in the media store, and its
 * content URI is sent inside a chooser. When the media store refuses the write, a failure toast
 * appears, the loading view is hidden again and nothing is started.
 */
package com.github.naz013.facehide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareJobTest extends AppTest {

  @Test
  public void sharedPhotoGoesToAChooser() throws Exception {
    showFace();

    saveFromMore(binding, R.id.shareButton, "beach");
    // Peeking leaves the started intent queued, so the get below can still take it.
    waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // The chooser wraps the real send intent in its EXTRA_INTENT extra.
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
    assertTrue(image.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
  }

  @Test
  public void photoTheMediaStoreRefusesIsTold() throws Exception {
    // The first image put in the media store gets id 1; writing it fails, as without storage permission.
    shadowOf(activity.getContentResolver()).registerOutputStreamSupplier(
      Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"),
      () -> { throw new SecurityException("no storage permission"); });
    showFace();

    saveFromMore(binding, R.id.shareButton, "beach");
    waitForToast();

    assertEquals(activity.getString(R.string.Can_not_save_photo), ShadowToast.getTextOfLatestToast());
    // Loading must be hidden again after the failure, not left over the screen.
    assertEquals(View.GONE, binding.loadingView.getVisibility());
    assertNull(shadowOf(activity).peekNextStartedActivity());
  }
}
