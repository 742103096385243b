/* Stand-in for the data binding runtime's ids: the binding tag, declared in the app's res. */
package b.j.a;

public class a_2 {
    public static final int dataBinding = com.github.naz013.facehide.R.id.dataBinding;
}
