/*
 * Binds a layout whose root view is itself the AppCompatImageView. mapBindings gets no id map and
 * a one-slot array, and the image view is taken from slot 0. dirtyFlags marks a pending rebind:
 * the constructor sets it through invalidateAll, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageBinding extends ImageBindingBase {
    public static final SparseIntArray VIEW_IDS = null;
    public long dirtyFlags;

    public ImageBinding(DataBindingComponent component, View view) {
        super(component, view, 0, (AppCompatImageView) ViewDataBinding.mapBindings(component, view, 1, null, VIEW_IDS)[0]);
        this.dirtyFlags = -1;
        this.imageView.setTag(null);
        // The binding is stored under a keyed tag, separate from the plain tag cleared above, so
        // the library can later look up the binding from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
