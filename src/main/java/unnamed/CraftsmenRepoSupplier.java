package unnamed;

import de.talrato.profis.partner.pluginapi.navigation.action.LocalEnforcementState;

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin;

import kotlin.jvm.functions.Function0;

public final class CraftsmenRepoSupplier implements Function0 {

    @Override
    public final Object invoke() {
        // The component is looked up again on every call.
        LocalEnforcementSettings enforcementSettings = CraftsmenPlugin.Companion.getComponent().apiClientProvider.get();
        // The third delegated property (enforceHappinessGuaranteeTerms), read through its getter:
        // Java cannot reach the Kotlin delegate.
        return (LocalEnforcementState) enforcementSettings.getEnforceHappinessGuaranteeTerms();
    }
}
