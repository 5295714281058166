// Stand-in for lifecycle-viewmodel CreationExtras.Empty.
package app.viewmodel.extras;

public final class EmptyCreationExtras extends CreationExtras {
    public static final EmptyCreationExtras INSTANCE = new EmptyCreationExtras();

    private EmptyCreationExtras() {
    }
}
