/*
 * Holds the save result dialog's cancel and view buttons and its path text view for subclasses,
 * and inflates dialog_save_result through the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.naz013.facehide.R;
import com.google.android.material.button.MaterialButton;

public abstract class SaveResultBindingBase extends NoVariableBinding {
    public final MaterialButton cancelButton;
    public final AppCompatTextView pathView;
    public final MaterialButton viewButton;

    /**
     * Passes the parent and attach flag through unchanged; when attachToParent is false, viewGroup
     * still supplies the root's layout parameters but the root is not added to it.
     */
    public static SaveResultBindingBase inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_save_result, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public SaveResultBindingBase(Object bindingComponent, View root, int localFieldCount, MaterialButton cancelButton, AppCompatTextView pathView, MaterialButton viewButton) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.pathView = pathView;
        this.viewButton = viewButton;
    }
}
