/*
 * Holds creation extras in an insertion-ordered map and gives them value semantics: two instances
 * are equal when their maps hold the same entries, and the hash and string form are taken from the
 * map.
 */
package app.viewmodel.extras;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class CreationExtras {
    public final LinkedHashMap extras = new LinkedHashMap();

    @Override
    public final boolean equals(Object obj) {
        // Uses Map equality, so entry order does not matter; a LinkedHashMap built in a different
        // order still compares equal.
        return obj instanceof CreationExtras && Intrinsics.areEqual(this.extras, ((CreationExtras) obj).extras);
    }

    @Override
    public final int hashCode() {
        return this.extras.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + this.extras + ')';
    }

}
