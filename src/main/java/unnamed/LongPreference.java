/*
 * Long value backed by one shared-preferences key: the first getValue reads the stored value or
 * the default, later reads return the cached copy, and setValue writes through and updates the
 * cache.
 */
package unnamed;

import android.content.SharedPreferences;

public final class LongPreference {
    public final PersistedConfig preferences;
    public final String key;
    public boolean loaded;
    public final long defaultValue;
    public long value;

    public LongPreference(PersistedConfig preferences, String str, long j) {
        this.preferences = preferences;
        Checks.checkNotNull(str);
        this.key = str;
        this.defaultValue = j;
    }

    public final long getValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.preferences.getPreferences().getLong(this.key, this.defaultValue);
        }
        return this.value;
    }

    /**
     * loaded is not set here, so a later first getValue rereads the key, which already holds j
     * because apply updates the in-memory map at once.
     */
    public final void setValue(long j) {
        SharedPreferences.Editor edit = this.preferences.getPreferences().edit();
        edit.putLong(this.key, j);
        edit.apply();
        this.value = j;
    }
}
