// Stand-in for Guava RegularImmutableList: a fixed array of q elements; r is the empty list.
package Y2;

public final class W_2 extends G {
    public static final W_2 r = new W_2(new Object[0], 0);

    private final Object[] array;
    public final int q;

    W_2(Object[] array, int size) {
        this.array = array;
        this.q = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= q) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + q + ")");
        }
        return array[index];
    }

    @Override
    public int size() {
        return q;
    }
}
