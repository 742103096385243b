/*
 * Drives the gallery pick end to end. It checks that a photo with two faces is shown at its own
 * size with both boxes and the loading view hidden, and that a missing file or a file that isn't
 * an image raises Can_not_read_photo. A photo with no faces raises No_faces_found, and an EXIF
 * rotation turns the shown photo.
 */
package com.github.naz013.facehide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GalleryJobTest extends AppTest {

  @Test
  public void pickedPhotoShowsWithItsFacesMarked() throws Exception {
    pick(jpeg(photo(400, 300, new Rect(40, 60, 120, 170), new Rect(250, 80, 340, 200)), "two.jpg"));
    waitForFaces();

    Bitmap shown = binding.manipulationView.getPhoto();
    // A 400×300 photo is shown at its own size, so these checks would fail if it were scaled or
    // rotated.
    assertEquals(400, shown.getWidth());
    assertEquals(300, shown.getHeight());
    assertEquals(2, binding.manipulationView.getFaces().getRects().size());
    // The loading view must be hidden again once the result has arrived.
    assertEquals(View.GONE, binding.loadingView.getVisibility());
  }

  @Test
  public void unreadablePhotoIsTold() {
    // The file is never written, so reading its Uri fails and the error code 0 maps to
    // Can_not_read_photo.
    pick(new File(activity.getCacheDir(), "missing.jpg"));
    waitForToast();

    assertEquals(activity.getString(R.string.Can_not_read_photo), ShadowToast.getTextOfLatestToast());
    assertNull(binding.manipulationView.getPhoto());
  }

  @Test
  public void fileThatIsNoImageIsTold() throws Exception {
    File file = new File(activity.getCacheDir(), "notes.jpg");
    // Text bytes saved under a .jpg name decode to nothing, which counts as unreadable, not as a
    // photo without faces.
    Files.write(file.toPath(), "not a photo".getBytes());
    pick(file);
    waitForToast();

    assertEquals(activity.getString(R.string.Can_not_read_photo), ShadowToast.getTextOfLatestToast());
    assertNull(binding.manipulationView.getPhoto());
  }

  @Test
  public void photoWithoutFacesIsTold() throws Exception {
    // A plain blue ground has no faces, so the No_faces_found message appears and faces stays
    // null.
    pick(jpeg(photo(400, 300), "none.jpg"));
    waitForToast();

    assertEquals(activity.getString(R.string.No_faces_found), ShadowToast.getTextOfLatestToast());
    assertNull(binding.manipulationView.getFaces());
  }

  @Test
  public void exifRotationTurnsThePhoto() throws Exception {
    File file = jpeg(photo(400, 300, new Rect(40, 60, 120, 170)), "turned.jpg");
    ExifInterface exif = new ExifInterface(file.getPath());
    // The pixels stay 400×300, but the tag asks for a 90-degree turn.
    exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
    exif.saveAttributes();

    pick(file);
    waitForFaces();

    // The turn swaps the sides, so the shown photo is 300 wide and 400 high.
    assertEquals(300, binding.manipulationView.getPhoto().getWidth());
    assertEquals(400, binding.manipulationView.getPhoto().getHeight());
  }
}
