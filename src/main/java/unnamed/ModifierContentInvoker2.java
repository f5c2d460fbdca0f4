/*
 * Function2 that renders ProfileHeader with the stored modifier and content, using the composer
 * from its first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContentInvoker2 implements Function2 {
    public final androidx.compose.ui.Modifier modifier;

    public final ServiceState content;

    public final int flags;

    public ModifierContentInvoker2(final androidx.compose.ui.Modifier modifier, final ServiceState content, final int flags) {
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer uiComposer = (Composer) composer;
        ((Integer) changed).intValue();
        // Bit 0 is always set on the stored flags before spreadBits, so 0 becomes 1 and 3 stays 3.
        int resolved = ArrayUtils.spreadBits(this.flags | 1);
        ProfileHeaderKt.ProfileHeader(this.modifier, this.content, uiComposer, resolved);
        return Unit.INSTANCE;
    }
}
