package app.ui.handlers;

import b.o.q;

import com.github.naz013.facehide.MainActivity;
import com.github.naz013.facehide.data.RecognitionViewModel;

public final class FacesObserver<T> implements q {

  public final MainActivity activity;

  @Override
  public void a(Object t) {
    // A value that is not a Faces throws ClassCastException here.
    RecognitionViewModel.Faces faces = (RecognitionViewModel.Faces) t;

    String str = "onCreate: faces " + faces;
    Object[] arr = new Object[0];
    g.a.b_2.d.a(str, arr);

    // Null is skipped, so the view keeps the faces it already has.
    if (faces != null) {
      MainActivity.getBinding(activity).manipulationView.setFaces(faces);
    }
  }

  public FacesObserver(MainActivity mainActivity) {
    activity = mainActivity;
  }

}
