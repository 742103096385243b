package app.ui.handlers;

import android.graphics.Bitmap;

import b.o.q;

import com.github.naz013.facehide.MainActivity;

public final class PhotoObserver<T> implements q {

  public final MainActivity activity;

  @Override
  public void a(Object t) {
    // A value that is not a Bitmap throws ClassCastException here.
    Bitmap photo = (Bitmap) t;

    String str = "onCreate: photo " + photo;
    Object[] arr = new Object[0];
    g.a.b_2.d.a(str, arr);

    // Null is skipped, so the view keeps its current photo.
    if (photo != null) {
      MainActivity.getBinding(activity).manipulationView.setPhoto(photo);
    }
  }

  public PhotoObserver(MainActivity mainActivity) {
    activity = mainActivity;
  }


}
