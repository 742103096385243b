package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.github.naz013.facehide.R;
import com.github.naz013.facehide.views.PhotoManipulationView;

public class ManipulationBinding extends ManipulationBindingBase {
    /**
     * Maps each view id to its slot in the views array; slot 0 is the root layout.
     */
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

    public ManipulationBinding(b.j.d_2 component, View view) {
        // 6 slots: the root at 0 plus the five ids numbered 1 to 5 in VIEW_IDS.
        this(component, view, ViewDataBinding.a(component, view, 6, VIEW_IDS));
    }

    // Receives the layout's views, mapped once by the public constructor.
    private ManipulationBinding(b.j.d_2 component, View view, Object[] views) {
        super(component, view, 0, (ImageView) views[3], (ImageView) views[4], (LinearLayout) views[5],
                (PhotoManipulationView) views[1], (ImageView) views[2]);
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) views[0];
        // Clears only the plain tag; the keyed tag set next is separate.
        this.rootLayout.setTag(null);
        view.setTag(b.j.a.a_2.dataBinding, this);
        markAllDirty();
    }

    @Override
    public void a() {
        synchronized (this) {
            long flags = this.dirtyFlags;
            // Clearing to 0 makes c() report nothing pending until markAllDirty runs again.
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
