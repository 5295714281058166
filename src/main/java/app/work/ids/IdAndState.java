/*
 * Pairs a work id with an integer work state and gives the pair value semantics, so two instances
 * are equal only when both the id and the state match.
 */
package app.work.ids;

import androidx.work.WorkInfo;

import kotlin.jvm.internal.Intrinsics;

public final class IdAndState {
    public String id;

    /** State of the work. */
    public int state;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdAndState)) {
            return false;
        }
        IdAndState idAndState = (IdAndState) obj;
        if (Intrinsics.areEqual(this.id, idAndState.id) && this.state == idAndState.state) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null id because id.hashCode() is called directly, while equals compares
        // ids through Intrinsics.areEqual, which accepts null.
        return WorkInfo.State.hashCode(this.state) + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IdAndState(id=");
        sb.append(this.id);
        sb.append(", state=");
        sb.append(WorkInfo.State.name(this.state));
        sb.append(')');
        return sb.toString();
    }
}
