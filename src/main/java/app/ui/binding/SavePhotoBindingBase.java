/*
 * Keeps the save photo dialog's cancel and save buttons, file name field and title view for
 * subclasses, and inflates dialog_save_photo through the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.naz013.facehide.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class SavePhotoBindingBase extends NoVariableBinding {
    public final MaterialButton cancelButton;
    public final TextInputEditText fileNameField;
    public final MaterialButton saveButton;
    public final AppCompatTextView titleView;

    /**
     * This takes no parent: inflateInternal receives null and false, so the returned root is
     * detached and its layout parameters are not resolved against any parent view group.
     */
    public static SavePhotoBindingBase inflate(LayoutInflater layoutInflater) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_save_photo, null, false, DataBindingUtil.getDefaultComponent());
    }

    public SavePhotoBindingBase(Object bindingComponent, View root, int localFieldCount, MaterialButton cancelButton, TextInputEditText fileNameField, MaterialButton saveButton, AppCompatTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.fileNameField = fileNameField;
        this.saveButton = saveButton;
        this.titleView = titleView;
    }
}
