/* Stand-in for the data binding runtime's mapper base: layout id and root view to binding. */
package b.j;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class b_2 {
    public abstract ViewDataBinding a(d_2 component, View view, int layoutId);

    public abstract ViewDataBinding a(d_2 component, View[] views, int layoutId);

    public abstract int a(String tag);

    /** The mappers of the libraries this one depends on. */
    public abstract List<b_2> a();
}
