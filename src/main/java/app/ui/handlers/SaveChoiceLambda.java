package app.ui.handlers;

import com.github.naz013.facehide.MainActivity;

public final class SaveChoiceLambda extends e.d.b.f_2 implements e.d.a.a_2 {

  public final MainActivity activity;
  public final int position;
  public final c.d.a.b.e.i dialog;

  @Override
  public Object a(Object t) {
    int mode = ((Number) t).intValue();
    // The choice is applied before the dialog closes. t must be a non-null Number.
    MainActivity.getBinding(activity).manipulationView
      .setChoice(position, mode);
    dialog.dismiss();
    return e.h.a;
  }

  /**
   * The parameter named binding holds the activity.
   */
  public SaveChoiceLambda(MainActivity binding, int position,
                          c.d.a.b.e.i dialog) {
    super(1);
    activity = binding;
    this.position = position;
    this.dialog = dialog;
  }

}
