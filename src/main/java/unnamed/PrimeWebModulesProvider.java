/*
 * Supplier chosen by index: index 0 yields the list of app-link handlers for the prime web views,
 * and any other index yields a TabHeaderState with null.
 */
package unnamed;

import de.talrato.profis.partner.plugin.craftsmen.features.webview.CraftsmenWebViewFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class PrimeWebModulesProvider implements Function0 {
    public final int index;

    public PrimeWebModulesProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        if (i == 0) {
            int i2 = CraftsmenWebViewFragment.DEFAULT_INT;
            // Builds a new list of 21 handlers on each call: 14 dedicated handlers, then 7
            // ParentFragmentAppLink entries, each keyed by a route name and given
            // NullSupplier.instance. The list keeps the order written here.
            return CollectionsKt.listOf(new AppLinkHandler[]{new OnboardingWelcomeLink(), new OnboardingStartLink(), new OnboardingDescriptionAppLinkHandler(),
                    new OnboardingPictureLinkHandler(), new OnboardingCertificatesAppLink(), new OnboardingPreferencesLink(),
                    new OnboardingGalleryLink(), new RequestReviewsLink(), new SocialMediaDeepLinkHandler(),
                    new OnboardingFaqAppLinkHandler(), new OnboardingConfirmationLink(), new PrimeCostsLink(), new OnboardingPrimeDeepLink(), new PaymentMethodWebMediator(),
                    new ParentFragmentAppLink("prime_quality_factor_web", NullSupplier.instance), new ParentFragmentAppLink("prime_confirmed_contacts_web", NullSupplier.instance),
                    new ParentFragmentAppLink("prime_credit_web", NullSupplier.instance), new ParentFragmentAppLink("prime_invoice_web", NullSupplier.instance),
                    new ParentFragmentAppLink("prime_payment_method_web", NullSupplier.instance), new ParentFragmentAppLink("prime_tax_identification_number_web", NullSupplier.instance),
                    new ParentFragmentAppLink("prime_price_lists_web", NullSupplier.instance)});
        }
        // Every index other than 0, including negative ones, ends up here.
        return new TabHeaderState(null);
    }
}
