/*
 * Captures two lists, a SnapshotStateList and flags, and renders them through
 * AvailabilityTable.INSTANCE.AvailabilityGrid when it is invoked with a Composer. The
 * changed-flags argument that arrives with the Composer is unboxed but not used.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableDelegateInvoker implements Function2 {
    public final List firstList;
    public final int flags;
    public final List secondList;
    public final SnapshotStateList state;

    public ComposableDelegateInvoker(List firstList, List secondList, SnapshotStateList state, int flags) {
        this.firstList = firstList;
        this.secondList = secondList;
        this.state = state;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags come only from the constructor, with bit 0 forced on before
        // ArrayUtils.spreadBits. Each call therefore passes the same value for the same instance.
        int updatedFlags = ArrayUtils.spreadBits(this.flags | 1);
        // The arguments keep the constructor order: firstList, secondList, then state, followed by
        // the Composer.
        AvailabilityTable.INSTANCE.AvailabilityGrid(this.firstList, this.secondList, this.state, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
