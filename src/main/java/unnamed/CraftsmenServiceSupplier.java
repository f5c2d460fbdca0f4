package unnamed;

import de.talrato.profis.partner.pluginapi.navigation.action.LocalEnforcementState;

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin;

import kotlin.jvm.functions.Function0;

public final class CraftsmenServiceSupplier implements Function0 {
   @Override
   public final Object invoke() {
      LocalEnforcementSettings cfgProvider = CraftsmenPlugin.Companion.getComponent().apiClientProvider.get();
      // The property at index 5 of LocalEnforcementSettings' delegated properties
      // (enforceQblCertificates), read through its getter: Java cannot reach the Kotlin delegate.
      return (LocalEnforcementState)cfgProvider.getEnforceQblCertificates();
   }
}
