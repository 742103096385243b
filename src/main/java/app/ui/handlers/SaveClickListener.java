/*
 * Saves the edited image under the file name typed into the save dialog, after closing the dialog.
 * The name is trimmed of surrounding whitespace and passed along with the keepOriginal flag fixed
 * at construction.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import app.ui.binding.SavePhotoBindingBase;

import com.github.naz013.facehide.MainActivity;

public final class SaveClickListener implements View.OnClickListener {

  public final MainActivity activity;
  public final SavePhotoBindingBase binding;
  public final boolean keepOriginal;

  @Override
  public final void onClick(View it) {
    Dialog dialog = MainActivity.getDialog(activity);
    if (dialog != null) {
      dialog.dismiss();
    }
    // String.valueOf turns a null getText result into the text "null" rather than throwing.
    String text = String.valueOf(binding.fileNameField.getText());
    int i = 0;
    int startFrom = text.length() - 1;
    boolean endFound = false;

    // Trim leading and trailing whitespace from the entered file name
    while (i <= startFrom) {
      // The scan first advances i past leading whitespace, then moves startFrom back past trailing
      // whitespace. For example, "  a b " ends with i = 2 and startFrom = 4, giving "a b".
      int index = endFound ? startFrom : i;
      // Both checks are used, so non-breaking and other Unicode space characters are stripped
      // along with ordinary whitespace.
      boolean match = Character.isWhitespace(text.charAt(index)) || Character.isSpaceChar(text.charAt(index));
      if (!endFound) {
        if (!match) {
          endFound = true;
        } else {
          ++i;
        }
      } else if (!match) {
        break;
      } else {
        --startFrom;
      }
    }

    // An all-whitespace name leaves i past startFrom. For example, "  " gives i = 2 and startFrom
    // = 1, so an empty name is passed.
    MainActivity.saveImage(activity, text.subSequence(i, startFrom + 1).toString(),
      keepOriginal);
  }

  public SaveClickListener(MainActivity activity,
                           SavePhotoBindingBase binding, boolean keepOriginal) {
    this.activity = activity;
    this.binding = binding;
    this.keepOriginal = keepOriginal;
  }
}
