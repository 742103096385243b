package app.ui.handlers;

import b.o.q;

import com.github.naz013.facehide.MainActivity;

public final class TextObserver<T> implements q {

  public final MainActivity activity;

  @Override
  public void a(Object t) {
    String text = (String) t;

    // Null text never reaches updateText, and a value that is not a String fails at the cast.
    if (text != null) {
      MainActivity.updateText(activity, text);
    }
  }

  public TextObserver(MainActivity mainActivity) {
    activity = mainActivity;
  }

}
