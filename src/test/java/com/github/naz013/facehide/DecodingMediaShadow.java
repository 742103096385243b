/*
 * Replaces MediaStore.Images.Media.getBitmap for tests that are configured with this shadow, so a
 * picked file's real pixels reach detection.
 */
package com.github.naz013.facehide;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric's own shadow answers MediaStore.Images.Media.getBitmap with a blank 100x100 bitmap
 * under native graphics; this one decodes the Uri's bytes, leaving EXIF orientation to the caller.
 */
@Implements(MediaStore.Images.Media.class)
public class DecodingMediaShadow {

  @Implementation
  protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
    // A missing file makes openInputStream throw, and try-with-resources closes the stream once
    // decoding is done.
    try (InputStream in = resolver.openInputStream(uri)) {
      // decodeStream returns null for bytes that are not an image, which is the case
      // fileThatIsNoImageIsTold relies on.
      return BitmapFactory.decodeStream(in);
    }
  }
}
