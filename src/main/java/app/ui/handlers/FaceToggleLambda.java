/*
 * Adapts a two-argument Kotlin callback to MainActivity.onFaceToggled with a typed face id and
 * enabled flag.
 */
package app.ui.handlers;

import com.github.naz013.facehide.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FaceToggleLambda extends Lambda implements Function2 {

  public final MainActivity activity;

  @Override
  public Object invoke(Object t, Object t2) {
    // The id may arrive as any Number and is narrowed with intValue. The second argument must be a
    // Boolean, or the cast throws.
    int id = ((Number) t).intValue();
    boolean enabled = (Boolean) t2;
    MainActivity.onFaceToggled(activity, id, enabled);
    return Unit.INSTANCE;
  }

  public FaceToggleLambda(MainActivity mainActivity) {
    super(2);
    activity = mainActivity;
  }

}
