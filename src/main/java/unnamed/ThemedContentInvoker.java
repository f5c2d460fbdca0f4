/*
 * Replays HtmlText with the captured text and TextAlign whenever it is invoked with a Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentInvoker implements Function2 {
    public final String text;
    public final androidx.compose.ui.text.style.TextAlign style;
    public final int changed;

    /**
     * The actionData argument is what gets stored as text.
     */
    public ThemedContentInvoker(final String actionData, final androidx.compose.ui.text.style.TextAlign style, final int changed
    ) {
        this.text = actionData;
        this.style = style;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 of changed is set before updateChangedFlags, and the incoming int is discarded.
        HtmlTextKt.HtmlText(this.text, this.style, composer, ComposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
