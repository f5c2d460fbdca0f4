/*
 * Re-runs PriceLabelKt.PriceLabel for the captured PriceInputState2 when Compose calls it with a
 * Composer; the integer argument is unboxed but not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer3 implements Function2 {
    public final PriceInputState2 state;
    public final int changedFlags;

    public ContentRenderer3(PriceInputState2 priceInputState2, int changedFlags) {
        this.state = priceInputState2;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Uses the same stored flags each call, with the lowest bit forced on, e.g. 4 becomes 5,
        // then adjusted by updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PriceLabelKt.PriceLabel(this.state, composer, changed);
        return Unit.INSTANCE;
    }
}
