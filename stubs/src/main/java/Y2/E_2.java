// Stand-in for Guava ImmutableList.Itr (the code only reads the shared empty iterator ImmutableList.o).
package Y2;

public final class E_2 {
    E_2() {
    }
}
