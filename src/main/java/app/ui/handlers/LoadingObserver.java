/*
 * Shows the loading view while the observed Boolean is true and removes it from the layout when it
 * is false.
 */
package app.ui.handlers;

import android.view.View;

import androidx.lifecycle.Observer;

import com.github.naz013.facehide.MainActivity;

public final class LoadingObserver<T> implements Observer {

  public final MainActivity activity;

  @Override
  public void onChanged(Object t) {
    Boolean loading = (Boolean) t;

    // A null value leaves the current visibility unchanged.
    if (loading != null) {
      if (loading) {
        MainActivity.getBinding(activity).loadingView.setVisibility(View.VISIBLE);
      } else {
        // GONE is used rather than INVISIBLE, so the hidden view takes no space in the layout.
        MainActivity.getBinding(activity).loadingView.setVisibility(View.GONE);
      }
    }
  }

  public LoadingObserver(MainActivity mainActivity) {
    activity = mainActivity;
  }

}
