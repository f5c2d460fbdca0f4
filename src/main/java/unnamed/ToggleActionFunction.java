/*
 * Zero-argument callback whose action depends on type: type 0 flips a boolean MutableState, and
 * any other type opens the tile's primary action URL through the plugin navigator.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleActionFunction implements Function0 {
    public final int type;
    public final Object target;

    public ToggleActionFunction(
            Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                MutableState mutablevalue = (MutableState) this.target;
                // Unboxes the current value, so a null stored Boolean throws NullPointerException.
                mutablevalue.setValue(Boolean.valueOf(!((Boolean) mutablevalue.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                CraftsmenPlugin.Companion.getInstance().getNavigator().open(((QuotedInboxTileLocal) this.target).getPrimaryActionUrl());
                return Unit.INSTANCE;
        }
    }
}
