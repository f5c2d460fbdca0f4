package unnamed;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class PrivacyConsentAction implements Function0 {
    public final String title;

    public PrivacyConsentAction(String str) {
        this.title = str;
    }

    @Override
    public final Object invoke() {
        HomeServices i = ((HomeServices.Provider2) null).getInstance();
        PluginSharedPreferencesRepository pluginSharedPreferencesRepository = i.pluginSharedPreferencesRepository;
        pluginSharedPreferencesRepository.setTrackingConsent(SetsKt.plus(pluginSharedPreferencesRepository.getTrackingConsent(), EventCategory.ANALYTICAL));
        HomeServices i2 = ((HomeServices.Provider2) null).getInstance();
        PluginSharedPreferencesRepository pluginSharedPreferencesRepository2 = i2.pluginSharedPreferencesRepository;
        pluginSharedPreferencesRepository2.setTrackingConsent(SetsKt.plus(pluginSharedPreferencesRepository2.getTrackingConsent(), EventCategory.MARKETING));
        AppPreferences appPreferences = ((HomeServices.Provider2) null).getInstance().homeSharedPreferencesRepository;
        appPreferences.getClass();
        Boolean bool = Boolean.TRUE;
        appPreferences.hasSavedConsentTypes.setValue(appPreferences, AppPreferences.delegatedProperties[1], bool);
        ((HomeServices.Provider2) null).getInstance().navigationService.navigate(this.title);
        return Unit.INSTANCE;
    }
}
