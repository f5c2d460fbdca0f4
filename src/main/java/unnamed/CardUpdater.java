/*
 * A function object that, when invoked with a Composer, renders CardComposables.Card for the
 * stored banner state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardUpdater implements Function2 {
    public final BannerState bannerState;
    public final int changed;

    public CardUpdater(BannerState bannerState, int changed) {
        this.bannerState = bannerState;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The int argument is ignored. The stored flags are used instead, with bit 0 set by the
        // OR: changed 2 gives spreadBits(3).
        CardComposables.Card(this.bannerState, composer, ArrayUtils.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
