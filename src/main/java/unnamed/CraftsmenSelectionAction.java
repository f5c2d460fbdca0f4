/*
 * No-argument callback that hands its stored query to the selection of the CraftsmenPlugin
 * companion's singleton instance and returns Unit.
 */
package unnamed;

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CraftsmenSelectionAction implements Function0 {
    public final String query;

    public CraftsmenSelectionAction(String str) {
        this.query = str;
    }

    @Override
    public final Object invoke() {
        CraftsmenPlugin.Companion.getInstance().selection.select(this.query);
        return Unit.INSTANCE;
    }
}
