/*
 * Recomposes ItemCard.DrawItemCard with the model, enabled flag, colors, dark flag, click handler
 * and label captured from the first call, so the Compose runtime can restart the card on its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ParamsInvoker implements Function2 {
    public final ItemCategory model;
    public final boolean enabled;
    public final BooleanState2 colors;
    public final boolean dark;
    public final Function0 onClick;
    public final String label;
    /**
     * Changed flags from the original call, fed through updateChangedFlags each time the lambda
     * runs.
     */
    public final int flags;

    public ParamsInvoker(ItemCategory model, boolean enabled, BooleanState2 colors, boolean dark, Function0 onClick, String label, int flags) {
        this.model = model;
        this.enabled = enabled;
        this.colors = colors;
        this.dark = dark;
        this.onClick = onClick;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 1 forces the restarted call to recompose. The runtime's Integer argument is
        // only null-checked by getClass and otherwise unused.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Function0 function0 = this.onClick;
        String label = this.label;
        ItemCard.DrawItemCard(this.model, this.enabled, this.colors, this.dark, function0, label, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
