/*
 * (Composer, Int) function that runs ProfileSettingsScreen.TitleText again, with bit 0 set in the
 * stored mask before RecomposeFlags.spreadBits; the integer argument is discarded.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeUpdater implements Function2 {
    public final int flags;

    public RecomposeUpdater(int i) {
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ProfileSettingsScreen.INSTANCE.TitleText(composer, RecomposeFlags.spreadBits(this.flags | 1));
        return Unit.INSTANCE;
    }
}
