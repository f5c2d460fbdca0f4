/*
 * Captures the arguments of one TextActionButton call and makes that call again whenever Compose
 * invokes this function with a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SurfaceContentInvoker implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Integer textRes;
    public final String text;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;

    public SurfaceContentInvoker(androidx.compose.ui.Modifier modifier, Integer textRes, String text, boolean enabled, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.textRes = textRes;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored flags get bit 0 set before spreadBits, so changed 4 gives spreadBits(5). The
        // trailing 0 is passed as the last int argument.
        TextActionButton.TextActionButton(this.modifier, this.textRes, this.text, this.enabled, this.onClick, composer, ArrayUtils.spreadBits(this.changed | 1), 0);
        return Unit.INSTANCE;
    }
}
