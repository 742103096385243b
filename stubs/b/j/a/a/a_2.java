/* Stand-in for the data binding library's own mapper: it has no layouts. */
package b.j.a.a;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public class a_2 extends b.j.b_2 {
    @Override
    public ViewDataBinding a(b.j.d_2 component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding a(b.j.d_2 component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int a(String tag) {
        return 0;
    }

    @Override
    public List<b.j.b_2> a() {
        return Collections.emptyList();
    }
}
