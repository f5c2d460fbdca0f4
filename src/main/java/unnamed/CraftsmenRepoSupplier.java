package unnamed;

import de.talrato.profis.partner.pluginapi.navigation.action.LocalEnforcementState;

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin;

import kotlin.jvm.functions.Function0;

public final class CraftsmenRepoSupplier implements Function0 {

    @Override
    public final Object invoke() {
        // The component is looked up again on every call.
        LocalEnforcementSettings enforcementSettings = CraftsmenPlugin.Companion.getComponent().enforcementSettings;
        // The state is read through its delegate, with the third delegatedProperties entry passed
        // as the property.
        return (LocalEnforcementState) enforcementSettings.enforcementState.getValue(
                enforcementSettings, LocalEnforcementSettings.delegatedProperties[2]);
    }
}
