/*
 * Compose restart lambda that calls SearchSettingsPreviews.BasicPreview again with the given
 * composer and with flags, bit 0 set, passed through ArrayUtils.spreadBits; the changed argument
 * is only unboxed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagsRecomposeAction implements Function2 {
    public final int flags;

    public FlagsRecomposeAction(int flags) {
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int spreadBits = ArrayUtils.spreadBits(flags | 1);
        SearchSettingsPreviews.BasicPreview(composer, spreadBits);
        return Unit.INSTANCE;
    }
}
