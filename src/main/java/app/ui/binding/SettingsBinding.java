/*
 * Binds the settings dialog. The public constructor maps the layout once into a four-slot array by
 * VIEW_IDS, with the root LinearLayout at 0. The private constructor casts the auto button row and
 * the two text views and passes them to the base. No variables are bound, so dirtyFlags only
 * tracks a pending rebind: invalidateAll sets it and requests a rebind, and every access holds the
 * object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.naz013.facehide.R;

public class SettingsBinding extends SettingsBindingBase {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        VIEW_IDS.put(R.id.autoButton, 1);
        VIEW_IDS.put(R.id.autoFaceState, 2);
        VIEW_IDS.put(R.id.versionView, 3);
    }

    public SettingsBinding(DataBindingComponent component, View view) {
        // Four slots: the root plus the three ids put in VIEW_IDS.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, VIEW_IDS));
    }

    // Receives the layout's views, mapped once by the public constructor.
    private SettingsBinding(DataBindingComponent component, View view, Object[] views) {
        // The base order is auto button, auto face state, version view, which here matches slots
        // 1, 2 and 3.
        super(component, view, 0, (LinearLayout) views[1], (AppCompatTextView) views[2], (AppCompatTextView) views[3]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing to 0 lets hasPendingBindings() return false until invalidateAll sets the flag
            // again.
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
