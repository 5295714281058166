/*
 * Starts as a copy of the entries of another CreationExtras; the no-argument form copies from
 * EmptyCreationExtras.INSTANCE.
 */
package app.viewmodel.extras;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(CreationExtras initialExtras) {
        // A null argument throws before the map is read.
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        LinkedHashMap initialMap = initialExtras.extras;
        Intrinsics.checkNotNullParameter(initialMap, "initialExtras");
        // Only the map entries are copied, so later puts here do not change the source; the values
        // themselves are shared, not cloned.
        this.extras.putAll(initialMap);
    }

    public MutableCreationExtras() {
        this(EmptyCreationExtras.INSTANCE);
    }
}
