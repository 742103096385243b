/*
 * Shared fixture for the Robolectric tests. Each test gets a fully set-up MainActivity and its
 * binding, and the helpers build synthetic photos, write them as JPEGs to the cache and feed them
 * through the gallery button. Detection and saving run on background threads, so assertions follow
 * a waitFor that keeps idling the main looper until posted LiveData values have been delivered.
 * The dialog helpers take the latest shown dialog and click its views by id.
 */
package com.github.naz013.facehide;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.github.naz013.facehide.views.PhotoManipulationView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.binding.ManipulationBindingBase;

/**
 * Starts MainActivity as the launcher would, and drives it as a user does.
 */
public abstract class AppTest {
  /**
   * The colour of every face oval that photo() draws.
   */
  static final int SKIN = Color.rgb(224, 172, 140);

  MainActivity activity;
  ManipulationBindingBase binding;

  @Before
  public void start() {
    // setup() creates, starts, resumes and makes the activity visible, so the observers are active
    // and the views are laid out with a size, which tapFace needs.
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    binding = MainActivity.getBinding(activity);
  }

  /** Idles the main looper until the condition holds; background work runs meanwhile. */
  static void waitFor(BooleanSupplier condition) {
    // The deadline is twenty seconds, counted in nanoseconds.
    long end = System.nanoTime() + 20_000_000_000L;
    while (true) {
      // Idling runs the tasks posted to the main thread, including LiveData values posted from the
      // IO threads.
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      // The condition is checked after each idle, before the deadline can fail the test, so a
      // result arriving at the last moment still counts.
      assertTrue("timed out", System.nanoTime() < end);
      try {
        // The short sleep gives background threads time to make progress between idles.
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /** A blue ground with a skin-toned oval for each face. */
  static Bitmap photo(int width, int height, Rect... faces) {
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.rgb(30, 60, 200));
    Paint paint = new Paint();
    paint.setColor(SKIN);
    for (Rect face : faces) {
      // Each oval is inscribed in its rectangle, so the face boxes given here bound the skin-toned
      // areas.
      canvas.drawOval(new RectF(face), paint);
    }
    return bitmap;
  }

  static File jpeg(Bitmap bitmap, String name) throws IOException {
    File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    try (FileOutputStream out = new FileOutputStream(file)) {
      // Quality 95 keeps the decoded colours close to the drawn ones.
      bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
    }
    return file;
  }

  /** Taps the gallery button and picks the file. */
  void pick(File file) {
    binding.galleryButton.performClick();
    // The assertion below checks that the click actually started a gallery pick.
    ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
    assertTrue(Intent.ACTION_GET_CONTENT.equals(request.intent.getAction()));
    // receiveResult hands the Uri to onActivityResult under the request code of the intent that
    // was started.
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
      new Intent().setData(Uri.fromFile(file)));
    // Clearing the started activities lets a later pick or capture find its own request first.
    shadowOf(activity).clearNextStartedActivities();
  }

  void waitForFaces() {
    // Faces stay null until a result has been mapped, so a photo with no faces would hit the
    // timeout here; those tests wait for a toast instead.
    waitFor(() -> binding.manipulationView.getFaces() != null);
  }

  /** Picks a photo with one face in its middle and waits until it shows. */
  void showFace() throws IOException {
    // The face box is centred on the 400×300 photo.
    pick(jpeg(photo(400, 300, new Rect(140, 60, 260, 240)), "face.jpg"));
    waitForFaces();
  }

  static void waitForToast() {
    waitFor(() -> ShadowToast.shownToastCount() > 0);
  }

  /** Opens the more dialog, its save or share entry, and confirms the name. */
  static void saveFromMore(ManipulationBindingBase binding, int entry, String name) {
    binding.moreButton.performClick();
    // The entry is the save or share button; clicking it opens the save sheet, which then becomes
    // the latest dialog.
    ShadowDialog.getLatestDialog().findViewById(entry).performClick();
    Dialog save = ShadowDialog.getLatestDialog();
    ((TextView) save.findViewById(R.id.fileNameField)).setText(name);
    save.findViewById(R.id.saveButton).performClick();
  }

  /** Taps the emoji at that place in the list the dialog now shown holds. */
  static void chooseEmoji(int place) {
    RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.emojiList);
    list.findViewHolderForAdapterPosition(place).itemView.performClick();
  }

  /** Taps the middle of the face as the view shows it. */
  void tapFace(int face) {
    PhotoManipulationView view = binding.manipulationView;
    Rect rect = view.getFaces().getRects().get(face);
    Bitmap photo = view.getPhoto();
    // This repeats the view's photoMatrix. For example, in a 1000×1000 view a 400×300 photo has
    // scale 2.5 and offset (0, 125), so the centre of a face at (200, 150) is tapped at (500,
    // 500).
    float scale = Math.min(view.getWidth() / (float) photo.getWidth(), view.getHeight() / (float) photo.getHeight());
    float x = (view.getWidth() - photo.getWidth() * scale) / 2 + rect.exactCenterX() * scale;
    float y = (view.getHeight() - photo.getHeight() * scale) / 2 + rect.exactCenterY() * scale;
    long now = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    // Idling runs anything the tap posted before the test reads the dialog that was opened.
    shadowOf(Looper.getMainLooper()).idle();
  }
}
