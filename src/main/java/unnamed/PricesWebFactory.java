/*
 * Function0 that creates a new PricesOverviewScreen on each call.
 */
package unnamed;

import de.talrato.profis.partner.plugin.lessons.features.profile.prices.PricesOverviewWebFragment;

import kotlin.jvm.functions.Function0;

public final class PricesWebFactory implements Function0 {
    @Override
    public final Object invoke() {
        int i = PricesOverviewWebFragment.NO_OPTIONS;
        return new PricesOverviewScreen();
    }
}
