/*
 * Value supplier chosen by variant. Variant 0 reads navActionPrimeTabsEnforced from the mover
 * plugin's internal preferences, and any other value returns a new ProfileCertificateUploadScreen.
 */
package unnamed;

import de.talrato.profis.partner.plugin.mover.MoverPlugin;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class PluginValueSupplier implements Function0 {
    public final int variant;

    public PluginValueSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                NavEnforcementConfig navEnforcementConfig = MoverPlugin.Companion
                        .getInternalServices().getPreferences();
                // A null preferences object throws NullPointerException here, before the getter
                // runs.
                navEnforcementConfig.getClass();
                // The delegated property navActionPrimeTabsEnforced, read through its getter.
                return navEnforcementConfig.getNavActionPrimeTabsEnforced();
            default:
                return new ProfileCertificateUploadScreen();
        }
    }
}
