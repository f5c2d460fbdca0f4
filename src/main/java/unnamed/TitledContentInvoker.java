/*
 * Function2 that renders AppLinkItem from the stored modifier, label and text style, taking the
 * composer from its first argument and only type-checking the second.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledContentInvoker implements Function2 {
    public final androidx.compose.ui.Modifier modifier;

    public final String label;

    public final androidx.compose.ui.text.TextStyle icon;

    public final int flags;

    public TitledContentInvoker(final androidx.compose.ui.Modifier modifier, final String label, final androidx.compose.ui.text.TextStyle icon, final int flags) {
        this.modifier = modifier;
        this.label = label;
        this.icon = icon;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer uiComposer = (Composer) composer;
        ((Integer) changed).getClass();
        int flags = this.flags;
        // Bit 0 is set on the stored flags, so 4 becomes 5 before spreadBits.
        int resolved = ArrayUtils.spreadBits(flags | 1);
        androidx.compose.ui.text.TextStyle icon = this.icon;
        String label = this.label;
        androidx.compose.ui.Modifier modifier = this.modifier;
        // The trailing 0 is the same on every call and does not depend on the stored fields.
        AppLinkHistoryComposablesKt.AppLinkItem(modifier, label, icon, uiComposer, resolved, 0);
        return Unit.INSTANCE;
    }
}
