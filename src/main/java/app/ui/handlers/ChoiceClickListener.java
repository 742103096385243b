package app.ui.handlers;

import android.view.View;

import com.github.naz013.facehide.MainActivity;

public final class ChoiceClickListener implements View.OnClickListener {

  public final MainActivity activity;
  public final int position;
  public final c.d.a.b.e.i dialog;

  public ChoiceClickListener(MainActivity activity, int position,
                             c.d.a.b.e.i dialog) {
    this.activity = activity;
    this.position = position;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View it) {
    // Always sets mode 0 for this position, unlike SaveChoiceLambda, which takes the mode from its
    // argument.
    MainActivity.getBinding(activity).manipulationView
      .setChoice(position, 0);
    dialog.dismiss();
  }
}
