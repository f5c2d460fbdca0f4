/*
 * Stores the arguments of one MileStoneContent.render call so that the composable can be
 * re-invoked later as a Function2 of composer and integer. The integer argument is checked for
 * type and then ignored. The stored flags are recomputed on every invocation.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvokeWrapper implements Function2 {
    public final int flags;
    public final MileStoneState state;
    public final boolean enabled;
    public final boolean selected;
    public final Modifier modifier;

    public ComposableInvokeWrapper(Modifier modifier, MileStoneState state, boolean enabled, boolean selected, int flags) {
        this.modifier = modifier;
        this.state = state;
        this.enabled = enabled;
        this.selected = selected;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();

        // The lowest bit of the stored flags is set before ArrayUtils.spreadBits transforms them.
        // For example, stored flags 6 become 7 before the call.
        int flags = ArrayUtils.spreadBits(this.flags | 1);
        boolean enabled = this.enabled;
        boolean selected = this.selected;

        MileStoneContent.render(modifier, state, enabled, selected, composer, flags);
        return Unit.INSTANCE;
    }
}
