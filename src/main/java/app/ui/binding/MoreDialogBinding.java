/*
 * Binds the more dialog layout. The public constructor maps its views once into a four-slot array
 * by VIEW_IDS, with the root LinearLayout at 0. The private constructor casts the three button
 * rows and hands them on. dirtyFlags, guarded by the object's lock, only says whether a rebind is
 * pending: invalidateAll sets it and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.naz013.facehide.R;

public class MoreDialogBinding extends MoreDialogBindingBase {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        VIEW_IDS.put(R.id.saveButton, 1);
        VIEW_IDS.put(R.id.shareButton, 2);
        VIEW_IDS.put(R.id.settingsButton, 3);
    }

    public MoreDialogBinding(DataBindingComponent component, View view) {
        // The 4 covers the root plus the three ids in VIEW_IDS.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, VIEW_IDS));
    }

    // Receives the layout's views, mapped once by the public constructor.
    private MoreDialogBinding(DataBindingComponent component, View view, Object[] views) {
        // The base order is save, settings, share, so slots 1, 3 and 2 are passed in that order.
        super(component, view, 0, (LinearLayout) views[1], (LinearLayout) views[3], (LinearLayout) views[2]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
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
            // Any nonzero value counts as dirty for hasPendingBindings(); the -1 set in the constructor
            // is replaced by 1 here.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
