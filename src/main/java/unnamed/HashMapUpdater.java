/*
 * A two-argument Compose function that renders PriceInputFieldKt.priceInputField from the marker,
 * state, price model and map it captured. It reissues the call with whatever composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HashMapUpdater implements Function2 {
    public final Marker2 marker;
    public final MutableState mutableValue;
    public final SduiPriceInputModel priceInputModel;
    public final HashMap map;
    public final int changed;

    public HashMapUpdater(Marker2 marker, MutableState mutableValue, SduiPriceInputModel priceInputModel, HashMap map, int changed) {
        this.marker = marker;
        this.mutableValue = mutableValue;
        this.priceInputModel = priceInputModel;
        this.map = map;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 of the stored flags is forced on before spreadBits, so changed 6 reaches the field
        // as spreadBits(7). The order of the four captured arguments must match priceInputField's
        // parameters.
        PriceInputFieldKt.priceInputField(this.marker, this.mutableValue, this.priceInputModel, this.map, composer, ArrayUtils.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
