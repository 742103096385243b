/* Stand-in for the data binding runtime's holder of the default component: none is set. */
package b.j;

public class e_2 {
    public static d_2 b;
}
