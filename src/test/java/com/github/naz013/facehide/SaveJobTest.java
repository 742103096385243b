/*
 * Drives saving through the more menu with helpers from the AppTest base and checks both outcomes.
 * A good save writes a JPEG into a FaceHide folder under the public Pictures directory, with the
 * emoji drawn over the face, and its result dialog opens the file. A failed write shows a failure
 * toast and no result dialog.
 */
package com.github.naz013.facehide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SaveJobTest extends AppTest {

  private final File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

  @Test
  public void savedPhotoHasTheEmojiOverTheFaceAndOpens() throws Exception {
    showFace();
    tapFace(0);
    chooseEmoji(0);

    // The padded name checks that spaces are trimmed and .jpg is added, since the path asserted
    // below is FaceHide/cat.jpg.
    saveFromMore(binding, R.id.saveButton, "  cat ");
    // Saving finishes later, so the test polls until the result dialog holds its path view.
    waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.pathView) != null);

    File file = new File(pictures, "FaceHide/cat.jpg");
    TextView path = ShadowDialog.getLatestDialog().findViewById(R.id.pathView);
    assertEquals(file.getPath(), path.getText().toString());
    Bitmap saved = BitmapFactory.decodeFile(file.getPath());
    // This point of the saved picture must read high in red and green and low in blue, as drawn by
    // the chosen emoji.
    int pixel = saved.getPixel(200, 150);
    assertTrue(Color.red(pixel) > 220 && Color.green(pixel) > 180 && Color.blue(pixel) < 60);

    ShadowDialog.getLatestDialog().findViewById(R.id.viewButton).performClick();
    Intent view = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertTrue(view.getData().getPath().endsWith("/FaceHide/cat.jpg"));
  }

  @Test
  public void failedWriteIsToldAndOpensNoResult() throws Exception {
    pictures.mkdirs();
    // A plain file named FaceHide takes the place of the folder the save needs, so the write
    // fails.
    assertTrue(new File(pictures, "FaceHide").createNewFile());
    showFace();

    saveFromMore(binding, R.id.saveButton, "cat");
    // The failure text is expected on the second toast shown.
    waitFor(() -> ShadowToast.shownToastCount() == 2);

    assertEquals(activity.getString(R.string.Can_not_save_photo), ShadowToast.getTextOfLatestToast());
    assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.pathView));
  }
}
