/*
 * Closes the activity's current dialog on click.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.github.naz013.facehide.MainActivity;

public final class CancelClickListener implements View.OnClickListener {

  public final MainActivity activity;

  public CancelClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View it) {
    Dialog dialog = MainActivity.getDialog(activity);
    // MainActivity.getDialog may return null, so a click with no open dialog does nothing.
    if (dialog != null) {
      dialog.dismiss();
    }
  }
}
