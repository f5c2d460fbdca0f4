/*
 * Wraps one boolean entry of a PreferenceStore's SharedPreferences: getValue reads it once and
 * caches it, and setValue writes it back with apply and updates the cache.
 */
package unnamed;

import android.content.SharedPreferences;

public final class BooleanPreference {
    public final boolean defaultValue;
    public final String key;
    public final PreferenceStore preferences;
    public boolean value;
    public boolean loaded = false;

    public BooleanPreference(PreferenceStore store, String str, boolean z) {
        this.preferences = store;
        Checks.validate(str);
        this.key = str;
        this.defaultValue = z;
    }

    public final boolean getValue() {
        // Only the first call reads storage; after that, only setValue changes the cached value.
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.preferences.getPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }

    /**
     * loaded stays false here, so a later first getValue still reads storage, which apply has
     * already updated in memory.
     */
    public final void setValue(boolean z) {
        PreferenceStore store = this.preferences;
        SharedPreferences.Editor edit = store.getPreferences().edit();
        edit.putBoolean(this.key, z);
        edit.apply();
        this.value = z;
    }
}
