/*
 * When called with a Composer, draws ImageTitleKt.ImageTitleList again with the stored modifier,
 * items and flags, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeUpdate implements Function2 {

    public final androidx.compose.ui.Modifier modifier;
    public final List items;
    public final int flags;

    public RecomposeUpdate(androidx.compose.ui.Modifier modifier, List items, int i) {
        this.modifier = modifier;
        this.items = items;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object onCloseRequest, Object bitmap) {
        Composer it = (Composer) onCloseRequest;
        ((Integer) bitmap).getClass();
        // The second argument must be a non-null Integer, but its value is unused. The lowest flag
        // bit is set first, so 4 is passed as spreadBits(5).
        int changed = ArrayUtils.spreadBits(flags | 1);
        ImageTitleKt.ImageTitleList(modifier, items, it, changed);
        return Unit.INSTANCE;
    }
}
