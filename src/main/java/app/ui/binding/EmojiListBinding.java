/*
 * Binds the emoji list dialog layout. The public constructor maps the inflated views once, indexed
 * by VIEW_IDS, with the root layout at 0, the remove button at 1 and the list at 2, and hands them
 * to the base. No variables are bound, so dirtyFlags only records whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, executeBindings clears it and hasPendingBindings
 * reads it, each under the object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.naz013.facehide.R;
import com.google.android.material.button.MaterialButton;

public class EmojiListBinding extends EmojiListBindingBase {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        VIEW_IDS.put(R.id.removeButton, 1);
        VIEW_IDS.put(R.id.emojiList, 2);
    }

    public EmojiListBinding(DataBindingComponent component, View view) {
        // The 3 is the size of the mapped array: the root plus the two ids in VIEW_IDS.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, VIEW_IDS));
    }

    // Receives the layout's views, mapped once by the public constructor.
    private EmojiListBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0, (RecyclerView) views[2], (MaterialButton) views[1]);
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
