package app.ui.handlers;

import com.github.naz013.facehide.MainActivity;

public final class FaceToggleLambda extends e.d.b.f_2 implements e.d.a.b_2 {

  public final MainActivity activity;

  @Override
  public Object a(Object t, Object t2) {
    // Both arguments must be non-null, t a Number and t2 a Boolean, or unboxing throws.
    int id = ((Number) t).intValue();
    boolean enabled = (Boolean) t2;
    MainActivity.onFaceToggled(activity, id, enabled);
    return e.h.a;
  }

  public FaceToggleLambda(MainActivity mainActivity) {
    super(2);
    activity = mainActivity;
  }

}
