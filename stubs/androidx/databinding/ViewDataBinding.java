/*
 * Stand-in for the data binding runtime (androidx.databinding:databinding-runtime is not served
 * here): it gathers a layout's views into the slots a binding asks for, and hands an inflated
 * root to the app's LayoutBinderMapper, as the data binding build's generated code would.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.handlers.LayoutBinderMapper;

public abstract class ViewDataBinding {
    private static final b.j.b_2 MAPPER = new LayoutBinderMapper();
    private final View root;

    protected ViewDataBinding(Object component, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** Runs the bindings. */
    public abstract void a();

    /** Whether bindings are pending. */
    public abstract boolean c();

    /** A rebind request: pending bindings run at once. */
    protected void d() {
        if (c()) {
            a();
        }
    }

    /** Slot 0 holds the root, then each descendant whose id the table numbers. */
    public static Object[] a(b.j.d_2 component, View root, int count, SparseIntArray ids) {
        Object[] views = new Object[count];
        views[0] = root;
        if (ids != null) {
            collect(root, ids, views);
        }
        return views;
    }

    private static void collect(View view, SparseIntArray ids, Object[] views) {
        int slot = ids.get(view.getId());
        if (slot > 0) {
            views[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), ids, views);
            }
        }
    }

    public static ViewDataBinding a(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                    boolean attachToParent, b.j.d_2 component) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        ViewDataBinding binding = MAPPER.a(component, root, layoutId);
        for (b.j.b_2 mapper : MAPPER.a()) {
            if (binding == null) {
                binding = mapper.a(component, root, layoutId);
            }
        }
        return binding;
    }
}
