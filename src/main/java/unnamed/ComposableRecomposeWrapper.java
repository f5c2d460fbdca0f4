/*
 * Captures a RandomIdBase and its changed flags so that ItemListScreens.UnsupportedItem can be
 * invoked again later with a new composer. The second argument is unboxed and discarded.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRecomposeWrapper implements Function2 {
    public final RandomIdBase composition;
    public final int changedFlags;

    public ComposableRecomposeWrapper(RandomIdBase randomIdBase, int flags) {
        this.composition = randomIdBase;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();

        // As in the other wrappers, bit 0 is forced on before spreadBits, so flags 0 go in as 1.
        int flags = ArrayUtils.spreadBits(this.changedFlags | 1);
        RandomIdBase sheet = this.composition;

        ItemListScreens.UnsupportedItem(sheet, composer, flags);
        return Unit.INSTANCE;
    }
}
