package app.viewmodel.extras;

import L3.g;

import java.util.LinkedHashMap;

public final class MutableCreationExtras extends CreationExtras {
    /**
     * Copies the entries of initialExtras into this instance's own map, so later puts to either
     * map don't affect the other.
     */
    public MutableCreationExtras(CreationExtras initialExtras) {
        g.e(initialExtras, "initialExtras");
        LinkedHashMap mapCopy = initialExtras.extras;
        g.e(mapCopy, "initialExtras");
        this.extras.putAll(mapCopy);
    }

    public MutableCreationExtras() {
        this(EmptyCreationExtras.INSTANCE);
    }
}
