/*
 * Function0 that reads OnboardingWebFragment.DEFAULT_FLAG and returns a new OnboardingSteps2 on
 * every call.
 */
package unnamed;

import de.talrato.profis.partner.plugin.events.features.onboarding.OnboardingWebFragment;

import kotlin.jvm.functions.Function0;

public final class OnboardingWebFactory implements Function0 {
    @Override
    public final Object invoke() {
        int i = OnboardingWebFragment.DEFAULT_FLAG;
        return new OnboardingSteps2();
    }
}
