package app.ui.handlers;

import androidx.lifecycle.Observer;

import com.github.naz013.facehide.MainActivity;

public final class TextObserver<T> implements Observer {

  public final MainActivity activity;

  @Override
  public void onChanged(Object t) {
    String text = (String) t;

    // Null text never reaches showSavedPath, and a value that is not a String fails at the cast.
    if (text != null) {
      MainActivity.showSavedPath(activity, text);
    }
  }

  public TextObserver(MainActivity mainActivity) {
    activity = mainActivity;
  }

}
