/*
 * On click, closes the current dialog if there is one, then opens the saved file named by the
 * stored text.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.github.naz013.facehide.MainActivity;

public final class DismissAndOpenClickListener implements View.OnClickListener {

  public final MainActivity activity;
  public final String text;

  public DismissAndOpenClickListener(MainActivity activity, String text) {
    this.activity = activity;
    this.text = text;
  }

  @Override
  public final void onClick(View it) {
    Dialog dialog = MainActivity.getDialog(activity);
    if (dialog != null) {
      dialog.dismiss();
    }
    // Runs whether or not a dialog was open, so the file opens even when getDialog returns null.
    MainActivity.openSavedFile(activity, text);
  }
}
