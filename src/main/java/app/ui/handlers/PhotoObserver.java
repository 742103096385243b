/*
 * Passes each non-null Bitmap from observed LiveData to the manipulation view, logging every value
 * first, null included.
 */
package app.ui.handlers;

import android.graphics.Bitmap;

import androidx.lifecycle.Observer;

import com.github.naz013.facehide.MainActivity;

import timber.log.Timber;

public final class PhotoObserver<T> implements Observer {

  public final MainActivity activity;

  @Override
  public void onChanged(Object t) {
    // Any value that is not a Bitmap throws ClassCastException here.
    Bitmap photo = (Bitmap) t;

    Timber.d("onCreate: photo " + photo);

    if (photo != null) {
      MainActivity.getBinding(activity).manipulationView.setPhoto(photo);
    }
  }

  public PhotoObserver(MainActivity mainActivity) {
    activity = mainActivity;
  }


}
