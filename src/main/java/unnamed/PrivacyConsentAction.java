/*
 * Records full tracking consent, then navigates. It adds the analytical and then the marketing
 * category to the stored consent set, marks in the home preferences that consent types were saved,
 * and finally navigates to the destination named by title.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class PrivacyConsentAction implements Function0<Unit> {
    public final String title;

    public PrivacyConsentAction(String str) {
        this.title = str;
    }

    @Override
    public final Unit invoke() {
        HomeServices i = HomeServices.Provider2.INSTANCE.getInstance();
        PluginSharedPreferencesRepository pluginSharedPreferencesRepository = i.getPluginSharedPreferencesRepository();
        // Each category is added by reading the current set and writing it back, so the marketing
        // write builds on the set that already holds the analytical one. A category that is
        // already present leaves the set's contents unchanged.
        pluginSharedPreferencesRepository.setTrackingConsent(SetsKt.plus(pluginSharedPreferencesRepository.getTrackingConsent(), EventCategory.ANALYTICAL));
        HomeServices i2 = HomeServices.Provider2.INSTANCE.getInstance();
        PluginSharedPreferencesRepository pluginSharedPreferencesRepository2 = i2.getPluginSharedPreferencesRepository();
        pluginSharedPreferencesRepository2.setTrackingConsent(SetsKt.plus(pluginSharedPreferencesRepository2.getTrackingConsent(), EventCategory.MARKETING));
        AppPreferences appPreferences = HomeServices.Provider2.INSTANCE.getInstance().getHomeSharedPreferencesRepository();
        appPreferences.getClass();
        Boolean bool = Boolean.TRUE;
        appPreferences.setHasSavedConsentTypes(bool);
        // Navigation comes only after every preference write, so the next screen sees the consent
        // saved.
        HomeServices.Provider2.INSTANCE.getInstance().getNavigationService().navigate(this.title);
        return Unit.INSTANCE;
    }
}
