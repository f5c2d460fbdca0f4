/*
 * Provider of the "events_shared_preferences" store: each invoke asks ArchiveService for it with
 * the context from the feature flags' plugin services, and nothing is cached here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class EventsPreferencesProvider implements Function0 {
    public final QuoteOfferFeatureFlags featureFlags;

    public EventsPreferencesProvider(QuoteOfferFeatureFlags quoteOfferFeatureFlags) {
        this.featureFlags = quoteOfferFeatureFlags;
    }

    @Override
    public final Object invoke() {
        QuoteOfferFeatureFlags quoteOfferFeatureFlags = this.featureFlags;
        return ArchiveService.getSharedPreferences(quoteOfferFeatureFlags.pluginServices.getContext(), "events_shared_preferences");
    }
}
