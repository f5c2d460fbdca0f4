/*
 * Calls the AddVideoContent composable with the composer it is given, using the stored change
 * flags with bit 0 forced on and passed through ArrayUtils.spreadBits.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddVideoContentLambda implements Function2 {
    public final int changed;

    public AddVideoContentLambda(int changed) {
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        AddVideoContent.AddVideoContent(ArrayUtils.spreadBits(this.changed | 1), composer);
        return Unit.INSTANCE;
    }
}
