/*
 * Returns the SharedPreferences named core_shared_preferences, fetched through
 * ArchiveService.getSharedPreferences from the repository's preferences service each time it is
 * invoked.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function0;

public final class SharedPreferencesProvider implements Function0<SharedPreferences> {
    public final CoreSharedPreferencesRepository repository;

    public SharedPreferencesProvider(CoreSharedPreferencesRepository coreSharedPreferencesRepository) {
        this.repository = coreSharedPreferencesRepository;
    }

    @Override // kotlin.jvm.functions.Function0
    public final SharedPreferences invoke() {
        return ArchiveService.getSharedPreferences(this.repository.preferencesService, "core_shared_preferences");
    }
}
