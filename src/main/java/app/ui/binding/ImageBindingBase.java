package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding a single image view, set once in the constructor.
 */
public abstract class ImageBindingBase extends ViewDataBinding {
    public final AppCompatImageView imageView;

    public ImageBindingBase(Object obj, View view, int i, AppCompatImageView imageView) {
        super(obj, view, i);
        this.imageView = imageView;
    }
}
