/*
 * The component type that the data binding build generates for an app. This app's layouts use no
 * instance binding adapters, so it has no members.
 */
package androidx.databinding;

/**
 * With no members, it can be implemented without providing any adapter.
 */
public interface DataBindingComponent {
}
