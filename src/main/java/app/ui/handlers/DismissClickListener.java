/*
 * Closes whatever dialog MainActivity.getDialog returns when the view is clicked, and skips the
 * call when none is open.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.github.naz013.facehide.MainActivity;

public final class DismissClickListener implements View.OnClickListener {

  /**
   * Only the activity is kept, so the dialog is looked up at click time rather than at
   * construction.
   */
  public final MainActivity activity;

  public DismissClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View it) {
    Dialog dialog = MainActivity.getDialog(activity);
    if (dialog != null) {
      dialog.dismiss();
    }
  }
}
