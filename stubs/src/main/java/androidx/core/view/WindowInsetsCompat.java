// Stand-in for AndroidX WindowInsetsCompat (top system-window inset and the consumed flag).
package androidx.core.view;

public class WindowInsetsCompat {
    public final Impl impl;

    /**
     * AndroidX has no such constructor; its insets wrap platform WindowInsets.
     */
    public WindowInsetsCompat(int top, boolean consumed) {
        impl = new Impl(top, consumed);
    }

    public int getSystemWindowInsetTop() {
        return impl.top;
    }

    public static class Impl {
        final int top;
        final boolean consumed;

        Impl(int top, boolean consumed) {
            this.top = top;
            this.consumed = consumed;
        }

        public boolean isConsumed() {
            return consumed;
        }
    }
}
