/*
 * Binds the photo manipulation screen. The public constructor maps the layout's views once into a
 * six-slot array indexed by VIEW_IDS, with the root RelativeLayout at 0. The private constructor
 * casts each slot and passes the views to the base in its parameter order. No variables are bound,
 * so dirtyFlags only records whether a rebind is pending, and every read or write of it holds the
 * object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.naz013.facehide.R;
import com.github.naz013.facehide.views.PhotoManipulationView;

public class ManipulationBinding extends ManipulationBindingBase {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final RelativeLayout rootLayout;

    static {
        VIEW_IDS.put(R.id.manipulationView, 1);
        VIEW_IDS.put(R.id.moreButton, 2);
        VIEW_IDS.put(R.id.cameraButton, 3);
        VIEW_IDS.put(R.id.galleryButton, 4);
        VIEW_IDS.put(R.id.loadingView, 5);
    }

    public ManipulationBinding(DataBindingComponent component, View view) {
        // Six slots: the root plus the five ids put in VIEW_IDS.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, VIEW_IDS));
    }

    // Receives the layout's views, mapped once by the public constructor.
    private ManipulationBinding(DataBindingComponent component, View view, Object[] views) {
        // The argument order follows the base constructor, not the VIEW_IDS indexes: slot 3 is
        // camera, 4 is gallery, 5 is loading, 1 is the manipulation view and 2 is more.
        super(component, view, 0, (ImageView) views[3], (ImageView) views[4], (LinearLayout) views[5],
                (PhotoManipulationView) views[1], (ImageView) views[2]);
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) views[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing to 0 makes hasPendingBindings() report nothing pending until invalidateAll
            // runs again.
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
