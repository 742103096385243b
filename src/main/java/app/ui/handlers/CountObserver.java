package app.ui.handlers;

import b.o.q;

import com.github.naz013.facehide.MainActivity;

public final class CountObserver<T> implements q {

  public final MainActivity activity;

  @Override
  public void a(Object t) {
    // A value that is not an Integer throws ClassCastException here.
    Integer count = (Integer) t;

    // Null values never reach updateCount.
    if (count != null) {
      MainActivity.updateCount(activity, count);
    }
  }

  public CountObserver(MainActivity mainActivity) {
    activity = mainActivity;
  }

}
