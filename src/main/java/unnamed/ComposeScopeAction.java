/*
 * A Compose function object that calls PreviewComposables.preview with the current Composer and
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeScopeAction implements Function2 {
    public final int changedFlags;

    public ComposeScopeAction(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changeFlags) {
        Composer cmp = (Composer) composer;
        ((Integer) changeFlags).intValue();

        // Only the flags from the constructor count, and bit 0 is set before spreadBits.
        int updatedFlags = ArrayUtils.spreadBits(changedFlags | 1);

        PreviewComposables.preview(updatedFlags, cmp);

        return Unit.INSTANCE;
    }
}
