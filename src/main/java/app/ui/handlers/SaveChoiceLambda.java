/*
 * Kotlin one-argument callback that applies a chosen mode to the choice at a fixed position in the
 * manipulation view, then closes the bottom sheet.
 */
package app.ui.handlers;

import com.github.naz013.facehide.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SaveChoiceLambda extends Lambda implements Function1 {

  public final MainActivity activity;
  public final int position;
  public final BottomSheetDialog dialog;

  @Override
  public Object invoke(Object t) {
    // The mode comes from the callback argument, whereas ChoiceClickListener always sends 0. A
    // non-Number argument throws ClassCastException.
    int mode = ((Number) t).intValue();
    MainActivity.getBinding(activity).manipulationView
      .setChoice(position, mode);
    dialog.dismiss();
    return Unit.INSTANCE;
  }

  public SaveChoiceLambda(MainActivity activity, int position,
                          BottomSheetDialog dialog) {
    // Arity 1 matches the Function1 interface this class implements.
    super(1);
    this.activity = activity;
    this.position = position;
    this.dialog = dialog;
  }

}
