/*
 * Exposes the single image view to subclasses and passes the component, root and local field count
 * up to NoVariableBinding unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ImageBindingBase extends NoVariableBinding {
    public final AppCompatImageView imageView;

    public ImageBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
