// Stand-in for AndroidX WindowInsetsCompat (top system-window inset and the consumed flag).
package L;

public class t0_2 {
    public final Impl a;

    public t0_2(int top, boolean consumed) {
        a = new Impl(top, consumed);
    }

    public int a() {
        return a.top;
    }

    public static class Impl {
        final int top;
        final boolean consumed;

        Impl(int top, boolean consumed) {
            this.top = top;
            this.consumed = consumed;
        }

        public boolean m() {
            return consumed;
        }
    }
}
