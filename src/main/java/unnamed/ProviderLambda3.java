/*
 * Creates one of two values on demand. Variant 0 builds a Json instance configured with
 * FlagSetter2(1), and any other variant returns a new ProfileFaqWebScreen.
 */
package unnamed;

import de.talrato.profis.partner.plugin.events.features.profile.faq.ProfileFAQWebFragment;

import kotlin.jvm.functions.Function0;

public final class ProviderLambda3 implements Function0 {
    // Selects which value invoke() creates.
    public final int variant;

    public ProviderLambda3(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Each call builds a fresh object; nothing is cached.
        switch (variant) {
            case 0:
                return JsonFactoryKt.Json(new FlagSetter2(1));
            default:
                {
                    int stableFlags = ProfileFAQWebFragment.stableFlags;
                    return new ProfileFaqWebScreen();
                }
        }
    }
}
