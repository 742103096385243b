/*
 * Exposes the more dialog's save, settings and share rows as LinearLayouts, and inflates
 * dialog_more through the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.naz013.facehide.R;

public abstract class MoreDialogBindingBase extends NoVariableBinding {
    public final LinearLayout saveButton;
    public final LinearLayout settingsButton;
    public final LinearLayout shareButton;

    /**
     * Unlike the emoji list and save photo bases, this inflate takes a parent and an attach flag
     * and passes both straight to inflateInternal; when attachToParent is true, the root is added
     * to viewGroup.
     */
    public static MoreDialogBindingBase inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_more, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public MoreDialogBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout saveButton, LinearLayout settingsButton, LinearLayout shareButton) {
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.settingsButton = settingsButton;
        this.shareButton = shareButton;
    }
}
