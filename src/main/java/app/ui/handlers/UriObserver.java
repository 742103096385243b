/*
 * Shares the image behind each non-null Uri from observed LiveData through
 * MainActivity.shareImage.
 */
package app.ui.handlers;

import android.net.Uri;

import androidx.lifecycle.Observer;

import com.github.naz013.facehide.MainActivity;

public final class UriObserver<T> implements Observer {

  public final MainActivity activity;

  @Override
  public void onChanged(Object t) {
    // A value of any other type throws ClassCastException at this cast.
    Uri uri = (Uri) t;

    if (uri != null) {
      MainActivity.shareImage(activity, uri);
    }
  }

  public UriObserver(MainActivity mainActivity) {
    activity = mainActivity;
  }


}
