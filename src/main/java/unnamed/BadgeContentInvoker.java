/*
 * Recomposition callback for LessonsModalText. It holds the modifier, text and changed bits from
 * the first call, and when invoked with a Composer it renders LessonsModalText again with them.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeContentInvoker implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String text;
    public final int changed;

    public BadgeContentInvoker(final androidx.compose.ui.Modifier modifier, final String text, final int changed) {
        this.modifier = modifier;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming int is ignored, and the stored changed value goes through
        // ComposeFlags.updateChangedFlags with bit 0 set.
        LessonsModalKt.LessonsModalText(this.modifier, this.text, composer, ComposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
