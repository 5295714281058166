// Stand-in for Guava ImmutableList: an unmodifiable list (of(e)) and the shared empty iterator.
package Y2;

import java.util.AbstractList;

public abstract class G extends AbstractList {
    /** EMPTY_ITR */
    public static final E_2 o = new E_2();

    public static W_2 m(Object element) {
        if (element == null) {
            throw new NullPointerException();
        }
        return new W_2(new Object[] {element}, 1);
    }
}
