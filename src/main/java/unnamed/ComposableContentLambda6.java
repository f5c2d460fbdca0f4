/*
 * Function2 over a Composer and an Integer. It calls ImageTeaser again with the flags saved when
 * the object was made.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda6 implements Function2 {

    public final int changedFlags;

    public ComposableContentLambda6(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the saved flags before spreadBits. ImageTeaser takes the flags before
        // the composer.
        ImageTeaserKt.ImageTeaser(ArrayUtils.spreadBits(this.changedFlags | 1), composer);
        return Unit.INSTANCE;
    }
}
