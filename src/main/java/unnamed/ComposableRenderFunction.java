/*
 * Compose restart lambda that calls InputFieldPanel.render again with the captured modifier, state
 * holder, enabled flag and defaults, passing on the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableRenderFunction implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final ChatSearchStateHolder state;
    public final boolean enabled;
    public final int changed;
    /**
     * Passed through unchanged, unlike changed, which is adjusted before each call.
     */
    public final int defaults;

    public ComposableRenderFunction(androidx.compose.ui.Modifier modifier, ChatSearchStateHolder stateHolder, boolean z, int i, int i2) {
        this.modifier = modifier;
        this.state = stateHolder;
        this.enabled = z;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerObject, java.lang.Object changedObject) {
        Composer obj = (Composer) composerObject;
        ((java.lang.Integer) changedObject).getClass();
        // The changed argument given to invoke is only cast to Integer. The stored changed value,
        // with bit 0 set, goes through updateChangedFlags instead, so 4 becomes 5 before the
        // adjustment.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int defaults = this.defaults;
        InputFieldPanel.render(this.modifier, this.state, this.enabled, obj, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
