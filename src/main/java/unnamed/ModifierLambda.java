/*
 * Compose restart lambda that calls CurrencyPicker again with the captured state and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierLambda implements Function2<Composer, Integer, Unit> {
    public final StateHolder $state;
    public final int $$changed;
    public final androidx.compose.ui.Modifier $modifier;

    public ModifierLambda(StateHolder $state, androidx.compose.ui.Modifier $modifier, int $changed) {
        this.$state = $state;
        this.$modifier = $modifier;
        this.$$changed = $changed;
    }

    @Override
    public final Unit invoke(Composer $composer, Integer $changed) {
        // The flags come first here. The saved flags, not the $changed argument, are spread after
        // their lowest bit is set.
        CurrencyPickerKt.CurrencyPicker(ChangeFlags.spreadBits(this.$$changed | 1), $composer, $state, $modifier);
        return Unit.INSTANCE;
    }
}
