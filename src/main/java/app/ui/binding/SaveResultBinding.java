/*
 * Binds the save result dialog. The public constructor maps the layout once into a four-slot array
 * by VIEW_IDS, with the root LinearLayout at 0. The private constructor casts the path text and
 * the two buttons and passes them to the base. No variables are bound, so dirtyFlags only records
 * whether a rebind is pending: invalidateAll sets it to 1 and requests a rebind, executeBindings
 * clears it, and all three methods hold the object's lock while touching it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.naz013.facehide.R;
import com.google.android.material.button.MaterialButton;

public class SaveResultBinding extends SaveResultBindingBase {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        VIEW_IDS.put(R.id.pathView, 1);
        VIEW_IDS.put(R.id.cancelButton, 2);
        VIEW_IDS.put(R.id.viewButton, 3);
    }

    public SaveResultBinding(DataBindingComponent component, View view) {
        // The 4 is the root plus the three ids in VIEW_IDS.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, VIEW_IDS));
    }

    // Receives the layout's views, mapped once by the public constructor.
    private SaveResultBinding(DataBindingComponent component, View view, Object[] views) {
        // The base order is cancel, path, view, so slots 2, 1 and 3 go in that order.
        super(component, view, 0, (MaterialButton) views[2], (AppCompatTextView) views[1], (MaterialButton) views[3]);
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
                // Reports pending work for any nonzero value, including the -1 set before
                // invalidateAll.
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
