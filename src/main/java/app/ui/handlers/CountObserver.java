/*
 * Forwards each non-null Integer from observed LiveData to MainActivity.showError as an error
 * code.
 */
package app.ui.handlers;

import androidx.lifecycle.Observer;

import com.github.naz013.facehide.MainActivity;

public final class CountObserver<T> implements Observer {

  public final MainActivity activity;

  @Override
  public void onChanged(Object t) {
    // A value of any other type throws ClassCastException at this cast.
    Integer code = (Integer) t;

    // Null values never reach showError.
    if (code != null) {
      MainActivity.showError(activity, code);
    }
  }

  public CountObserver(MainActivity mainActivity) {
    activity = mainActivity;
  }

}
