package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public class ImageBinding extends ImageBindingBase {
    /**
     * Null because no child ids are numbered; the single slot 0 is the root itself.
     */
    public static final SparseIntArray VIEW_IDS = null;
    public long dirtyFlags;

    public ImageBinding(b.j.d_2 component, View view) {
        // The root view is the image view, so slot 0 fills imageView directly.
        super(component, view, 0, (AppCompatImageView) ViewDataBinding.a(component, view, 1, VIEW_IDS)[0]);
        this.dirtyFlags = -1;
        this.imageView.setTag(null);
        view.setTag(b.j.a.a_2.dataBinding, this);
        markAllDirty();
    }

    @Override
    public void a() {
        synchronized (this) {
            long flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean c() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void markAllDirty() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        d();
    }
}
