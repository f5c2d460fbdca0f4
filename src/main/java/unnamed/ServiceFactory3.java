/*
 * Function0 that chooses its result by kind. With 0 it asks the shared CraftsmenPlugin component's
 * provider for a factory and returns what that factory's create produces; any other value returns
 * a new ProfileCertificatesNavRoute.
 */
package unnamed;

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin;
import de.talrato.profis.partner.plugin.events.features.profile.certificates.ProfileCertificatesWebFragment;

import kotlin.jvm.functions.Function0;

public final class ServiceFactory3
implements Function0 {
    public final int kind;

    public ServiceFactory3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                int flags = ProfileCertificatesWebFragment.stableFlags;
                return new ProfileCertificatesNavRoute();
            }
            // Case 0 has no body, so control leaves the switch and reaches the return below.
            case 0: 
        }
        return CraftsmenPlugin.shared.component().provider.get().create();
    }
}
