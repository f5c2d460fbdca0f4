package unnamed;

import de.talrato.profis.partner.plugin.events.features.profile.certificates.ProfileCertificateUploadWebFragment;
import de.talrato.profis.partner.plugin.mover.MoverPlugin;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * Variant 0 reads the enforcement state from the mover plugin's config. Any other value builds a
 * certificate upload screen.
 */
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
                        .getInstance().config;
                // Null check on the config before its delegated property is read.
                navEnforcementConfig.getClass();
                // The property handed to the delegate is entry 5 of the class's delegated property
                // table.
                KProperty<Object> property =
                        NavEnforcementConfig.$$delegatedProperties[5];
                return (EnforcementState) navEnforcementConfig.navActionPrimeTabsEnforced$delegate
                        .getValue(navEnforcementConfig, property);
            default:
                // Reading the field forces the fragment class to be initialized
                int i = ProfileCertificateUploadWebFragment.initMarker;
                return new ProfileCertificateUploadScreen();
        }
    }
}
