/*
 * Opens a navigation URL when invoked. It reads the current value of the wrapped MutableState,
 * which must be an ArchiveConfiguration, and hands that value's navigation URL to the shared
 * CraftsmenPlugin navigator.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearCacheAction implements Function0<Unit> {
    public final MutableState stateHolder;

    public ClearCacheAction(MutableState stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final Unit invoke() {
        CraftsmenPlugin.shared.navigation().navigator.open(( (ArchiveConfiguration)this.stateHolder.getValue() ).getNavigationUrl());
        return Unit.INSTANCE;
    }
}
