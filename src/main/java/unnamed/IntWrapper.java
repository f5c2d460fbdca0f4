/*
 * Function2 that renders VideoPlayerDemo with the stored flags, bit 0 set, and the composer from
 * its first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntWrapper implements Function2 {
    public final int changedFlags;

    public IntWrapper(final int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer uiComposer = (Composer) composer;
        ((Integer) changed).intValue();
        int resolved = ArrayUtils.spreadBits(this.changedFlags | 1);
        // In this call the flags go first and the composer second.
        DemoScreensKt.VideoPlayerDemo(resolved, uiComposer);
        return Unit.INSTANCE;
    }
}
