/*
 * Immutable record tying a work spec id and its generation to an integer system id, with
 * field-wise equality, a 31-based hash and a readable string form.
 */
package app.work.ids;

import kotlin.jvm.internal.Intrinsics;

public final class SystemIdInfo {
    public final String workSpecId;

    /** Generation of the work spec. */
    public final int generation;
    public final int systemId;

    public SystemIdInfo(int generation, int systemId, String workSpecId) {
        // Rejecting a null workSpecId here is what lets hashCode call workSpecId.hashCode()
        // without its own null check.
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo systemIdInfo = (SystemIdInfo) obj;
        if (Intrinsics.areEqual(this.workSpecId, systemIdInfo.workSpecId) && this.generation == systemIdInfo.generation
                && this.systemId == systemIdInfo.systemId) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the three fields in order; for example, an id hash of 10, generation 2 and
        // systemId 5 give (10*31+2)*31+5 = 9677.
        return ((this.workSpecId.hashCode() * 31) + this.generation) * 31 + this.systemId;
    }

    @Override
    public final String toString() {
        return "SystemIdInfo(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ", systemId="
                + this.systemId + ')';
    }
}
