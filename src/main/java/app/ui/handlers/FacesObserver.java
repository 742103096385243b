/*
 * Pushes each non-null Faces value from observed LiveData into the manipulation view after logging
 * it.
 */
package app.ui.handlers;

import androidx.lifecycle.Observer;

import com.github.naz013.facehide.MainActivity;
import com.github.naz013.facehide.data.RecognitionViewModel;

import timber.log.Timber;

public final class FacesObserver<T> implements Observer {

  public final MainActivity activity;

  @Override
  public void onChanged(Object t) {
    RecognitionViewModel.Faces faces = (RecognitionViewModel.Faces) t;

    // Logging happens before the null check, so null values also appear in the debug log.
    Timber.d("onCreate: faces " + faces);

    if (faces != null) {
      MainActivity.getBinding(activity).manipulationView.setFaces(faces);
    }
  }

  public FacesObserver(MainActivity mainActivity) {
    activity = mainActivity;
  }

}
