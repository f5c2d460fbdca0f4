/*
 * Function2 over a Composer and an Integer. It calls ReviewRequestActions again with the composer
 * and the flags saved when the object was made.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda2 implements Function2 {

    public final int changedFlags;

    public ComposeContentLambda2(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the saved flags before spreadBits. ReviewRequestActions takes the
        // composer first and the flags second.
        ReviewRequestScreenKt.ReviewRequestActions(composer, ArrayUtils.spreadBits(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
