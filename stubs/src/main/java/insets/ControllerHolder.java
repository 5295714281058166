// Stand-in for AndroidX WindowInsetsControllerCompat: controller = its Impl.
package insets;

public final class ControllerHolder {
    public final BarsController controller;

    ControllerHolder(BarsController controller) {
        this.controller = controller;
    }
}
