package unnamed;

import android.content.SharedPreferences;

/**
 * The holder of the shared preferences a {@link BooleanPreference} reads its key from and writes it to.
 */
public interface PreferenceStore {
    SharedPreferences getPreferences();
}
