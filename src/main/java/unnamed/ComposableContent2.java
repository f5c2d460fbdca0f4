/*
 * Compose callback: each invoke re-renders the stored offer summary through
 * OfferComposablesKt.renderOfferDetails with the composer it receives, then returns Unit; the
 * Integer argument is unboxed and ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContent2 implements Function2 {
    public final OfferSummary contentDescription;
    public final int changed;

    public ComposableContent2(OfferSummary offerSummary, int i) {
        this.contentDescription = offerSummary;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the stored flags is set before ArrayUtils.spreadBits, so a stored 6 is passed
        // as 7.
        OfferComposablesKt.renderOfferDetails(this.contentDescription, composer, ArrayUtils.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
