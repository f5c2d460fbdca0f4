/*
 * A Compose function object that, on invoke, calls AccountSettingsKt.AccountSettingsBody with the
 * modifier, AccountSettingsState and CoreSettingsWidgetState captured at construction, then
 * returns Unit. The passed Integer is cast but its value is not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeInvokeAdapter implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final AccountSettingsState state;
    public final CoreSettingsWidgetState config;
    public final int changedFlags;

    public ComposeInvokeAdapter(androidx.compose.ui.Modifier modifier, AccountSettingsState state, CoreSettingsWidgetState config, int changedFlags) {
        this.modifier = modifier;
        this.state = state;
        this.config = config;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changeFlags) {
        Composer cmp = (Composer) composer;
        ((Integer) changeFlags).getClass();
        // The captured flags get bit 0 set and then pass through ArrayUtils.spreadBits, so 6
        // becomes 7 first.
        int updatedFlags = ArrayUtils.spreadBits(changedFlags | 1);

        AccountSettingsKt.AccountSettingsBody(modifier, state, config, cmp, updatedFlags);

        return Unit.INSTANCE;
    }
}
