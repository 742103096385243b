/*
 * Subclasses pass their component, root view and observed-field count straight to ViewDataBinding,
 * and the two overrides below turn down every variable and every field change.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A binding of a layout that declares no variables and binds no observable field, as all of this
 * app's layouts are.
 */
public abstract class NoVariableBinding extends ViewDataBinding {

    protected NoVariableBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False tells the caller that the variable id was not taken, so setting any variable has
        // no effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no field change calls for a rebind.
        return false;
    }
}
