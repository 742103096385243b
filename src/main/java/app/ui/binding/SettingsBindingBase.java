/*
 * Holds the settings dialog's auto button row and its auto face state and version text views for
 * subclasses, and inflates dialog_settings through the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.naz013.facehide.R;

public abstract class SettingsBindingBase extends NoVariableBinding {
    public final LinearLayout autoButton;
    public final AppCompatTextView autoFaceState;
    public final AppCompatTextView versionView;

    /**
     * The parent and attach flag go straight to inflateInternal; the root joins viewGroup only
     * when attachToParent is true, otherwise the parent just supplies layout parameters.
     */
    public static SettingsBindingBase inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_settings, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public SettingsBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout autoButton, AppCompatTextView autoFaceState, AppCompatTextView versionView) {
        super(bindingComponent, root, localFieldCount);
        this.autoButton = autoButton;
        this.autoFaceState = autoFaceState;
        this.versionView = versionView;
    }
}
