/*
 * Compose restart lambda that calls QuoteAttachmentsScreenSectionsKt.OptionsSection again with the
 * captured price state and flag, passing on the received composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableUpdateFunction implements Function2 {
    public final int flags;
    public final PriceInputState3 state;
    public final boolean flag;

    public ComposableUpdateFunction(PriceInputState3 priceInputState3, boolean z, int i) {
        this.state = priceInputState3;
        this.flag = z;
        this.flags = i;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerObject, java.lang.Object changedObject) {
        Composer obj = (Composer) composerObject;
        ((java.lang.Integer) changedObject).getClass();
        // The caller's changed value is dropped after its Integer cast; the stored flags with bit
        // 0 set go through updateChangedFlags instead.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        QuoteAttachmentsScreenSectionsKt.OptionsSection(this.state, this.flag, obj, changedFlags);
        return Unit.INSTANCE;
    }
}
