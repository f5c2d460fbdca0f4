/*
 * Re-runs DropdownUi.DropdownContent with the captured list when Compose calls it with a Composer;
 * the integer argument is unboxed but not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListRenderer implements Function2 {
    public final List items;
    public final int changedFlags;

    public ListRenderer(int changedFlags, List list) {
        this.items = list;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Forces the lowest bit on, e.g. flags 2 become 3, before updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        DropdownUi.DropdownContent(this.items, composer, changed);
        return Unit.INSTANCE;
    }
}
