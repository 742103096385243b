/*
 * Binds the save photo dialog. Its public constructor maps the layout once into a five-slot array
 * by VIEW_IDS, with the root LinearLayout at 0. Its private constructor casts the title, file name
 * field and two buttons and passes them to the base. No variables are bound, so dirtyFlags, read
 * and written only under the object's lock, just tracks whether a rebind is pending.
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
import com.google.android.material.textfield.TextInputEditText;

public class SavePhotoBinding extends SavePhotoBindingBase {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        VIEW_IDS.put(R.id.titleView, 1);
        VIEW_IDS.put(R.id.fileNameField, 2);
        VIEW_IDS.put(R.id.cancelButton, 3);
        VIEW_IDS.put(R.id.saveButton, 4);
    }

    public SavePhotoBinding(DataBindingComponent component, View view) {
        // The 5 is the root plus the four ids in VIEW_IDS.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, VIEW_IDS));
    }

    // Receives the layout's views, mapped once by the public constructor.
    private SavePhotoBinding(DataBindingComponent component, View view, Object[] views) {
        // The base order is cancel, file name, save, title, so slots 3, 2, 4 and 1 go in that
        // order.
        super(component, view, 0, (MaterialButton) views[3], (TextInputEditText) views[2], (MaterialButton) views[4],
                (AppCompatTextView) views[1]);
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
