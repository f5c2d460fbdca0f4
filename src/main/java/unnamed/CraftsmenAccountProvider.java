/*
 * Supplies the dashboard repository for the current customer. It reads the customer info from the
 * plugin core and asks the view model's repository cache for the entry keyed by that customer's
 * id.
 */
package unnamed;

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin;

import kotlin.jvm.functions.Function0;

public final class CraftsmenAccountProvider implements Function0 {
    public final DashboardViewModel viewModel;

    public CraftsmenAccountProvider(DashboardViewModel dashboardViewModel) {
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final Object invoke() {
        RepositoryCache<PrimeDashboardRepository> repositoryCache = this.viewModel.repositoryFactory;
        CustomerInfo customerInfo = CraftsmenPlugin.instanceHolder.get().core.getCustomerInfo();
        // With no customer info the key passed is null; how a null key is handled is up to
        // getOrCreate.
        return (PrimeDashboardRepository) repositoryCache.getOrCreate(customerInfo != null ? customerInfo.id : null);
    }
}
