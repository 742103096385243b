/* Stand-in for the data binding runtime's component type (databinding-runtime is not served). */
package b.j;

public interface d_2 {
}
