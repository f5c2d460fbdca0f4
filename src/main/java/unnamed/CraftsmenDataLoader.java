/*
 * Kotlin Function0 that returns the CraftsmenStateHolder cached for the current customer, creating
 * it through the view model's repository cache if needed.
 */
package unnamed;

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin;

import kotlin.jvm.functions.Function0;

public final class CraftsmenDataLoader implements Function0 {
    public final ProfileDataViewModel viewModel;

    public CraftsmenDataLoader(ProfileDataViewModel profileDataViewModel) {
        this.viewModel = profileDataViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        RepositoryCache<CraftsmenStateHolder> CraftsmenRepositoryState = this.viewModel.getRepositoryFactory();
        CustomerInfo info = CraftsmenPlugin.Companion.getInstance().core.getCustomerInfo();
        // With no customer info the key is null, so the holder cached under null is returned or
        // created.
        return (CraftsmenStateHolder) CraftsmenRepositoryState.getOrCreate(info != null ? info.getId() : null);
    }
}
