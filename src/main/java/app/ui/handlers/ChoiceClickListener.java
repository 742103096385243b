/*
 * Applies a fixed choice at one position in the manipulation view, then closes the bottom sheet
 * that offered it.
 */
package app.ui.handlers;

import android.view.View;

import com.github.naz013.facehide.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ChoiceClickListener implements View.OnClickListener {

  public final MainActivity activity;
  public final int position;
  public final BottomSheetDialog dialog;

  public ChoiceClickListener(MainActivity activity, int position,
                             BottomSheetDialog dialog) {
    this.activity = activity;
    this.position = position;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View it) {
    // Mode 0 is always sent here. SaveChoiceLambda is the path that takes the mode from its
    // argument instead.
    MainActivity.getBinding(activity).manipulationView
      .setChoice(position, 0);
    dialog.dismiss();
  }
}
