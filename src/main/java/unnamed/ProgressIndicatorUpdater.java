/*
 * A Compose function object that renders TimeLimitDialogs.DurationLabel from the active flag,
 * duration and quote time borders it captured, using whatever composer it is invoked with.
 */
package unnamed;

import java.time.Duration;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorUpdater implements Function2 {
    public final boolean active;
    public final Duration duration;
    public final QuoteTimeBorders quoteTimeBorders;
    public final int changed;

    public ProgressIndicatorUpdater(boolean active, Duration duration, QuoteTimeBorders quoteTimeBorders, int changed) {
        this.active = active;
        this.duration = duration;
        this.quoteTimeBorders = quoteTimeBorders;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Uses the stored flags with bit 0 set: changed 0 becomes spreadBits(1) and changed 1
        // stays spreadBits(1).
        TimeLimitDialogs.DurationLabel(this.active, this.duration, this.quoteTimeBorders, composer, ArrayUtils.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
