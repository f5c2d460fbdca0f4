package unnamed;

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin;

import de.talrato.profis.partner.pluginapi.navigation.action.LocalEnforcementState;

import kotlin.jvm.functions.Function0;

/** The profile overview's enforcement (LocalEnforcementSettings' seventh delegated property), as CraftsmenLinkHandler reads it. */
public final class CraftsmenStateGetter implements Function0<LocalEnforcementState> {
    @Override
    public final LocalEnforcementState invoke() {
        LocalEnforcementSettings component = CraftsmenPlugin.Companion.getComponent().apiClientProvider.get();
        return component.getEnforceProfileOverview();
    }
}
