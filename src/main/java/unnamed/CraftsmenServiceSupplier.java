package unnamed;

import de.talrato.profis.partner.pluginapi.navigation.action.LocalEnforcementState;

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin;

import kotlin.jvm.functions.Function0;

public final class CraftsmenServiceSupplier implements Function0 {
   @Override
   public final Object invoke() {
      CraftsmenConfig cfgProvider = CraftsmenPlugin.companion.requireComponent().config;
      // Reads the delegate with the property at index 5 of $$delegatedProperties, so that index is
      // tied to the property order in CraftsmenConfig.
      return (LocalEnforcementState)cfgProvider.qblCertificatesEnforcement$delegate.getValue(cfgProvider, CraftsmenConfig.$$delegatedProperties[5]);
   }
}
