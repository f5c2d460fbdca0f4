/*
 * Re-runs the themed surface composable with a stored enabled flag, content lambda and changed
 * flags when it is invoked with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeActionInvoker implements Function2 {
    public final boolean enabled;
    public final ComposableLambda content;
    public final int changed;

    public ComposeActionInvoker(boolean enabled, ComposableLambda content, int changed) {
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer, so anything else throws ClassCastException; its
        // value is otherwise unused.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is set before ArrayUtils.spreadBits, so changed 0 goes in as 1.
        int updatedFlags = ArrayUtils.spreadBits(this.changed | 1);
        PreambleTitle_LongEvent.$ThemedSurface(this.enabled, this.content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
