/*
 * A click listener that ignores every click, shared through the single static instance.
 */
package app.ui.handlers;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

  @Override
  public final void onClick(View it) {}

  public static final NoOpClickListener instance = new NoOpClickListener();

}
