/*
 * Keeps preference instances in a static map guarded by the class lock; each instance holds a
 * volatile key-value map that getValue reads.
 */
package unnamed;

import android.content.Context;
import android.os.StrictMode;

import java.util.Iterator;
import java.util.Map;

public final class PreferenceCache implements PreferenceSource {
    public volatile Map<String, ?> cache;
    public static final AnimatorSet2 instances = new AnimatorSet2<>();

    public static PreferenceCache getInstance(Context context, CacheOptions options) {
        PreferenceCache preferenceCache;
        // While PreferenceGuards.isBlocked() is true, the call ends with an exception before any
        // lookup.
        if (PreferenceGuards.isBlocked()) {
            throw null;
        }
        // Lookup and creation share the class monitor with the static synchronized clearInstances.
        synchronized (PreferenceCache.class) {
            AnimatorSet2 other = instances;
            preferenceCache = (PreferenceCache) other.get(null);
            if (preferenceCache == null) {
                // Disk reads are allowed only inside this block, and the finally restores the
                // caller's StrictMode policy whatever happens.
                StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                try {
                    throw null;
                } finally {
                    StrictMode.setThreadPolicy(policy);
                }
            }
        }
        return preferenceCache;
    }

    public static synchronized void clearInstances() {
        Iterator it = instances.values().iterator();
        if (it.hasNext()) {
            ((PreferenceCache) it.next()).getClass();
            throw null;
        }
        instances.clear();
    }

    @Override
    public final Object getValue(String str) {
        Map<String, ?> map = this.cache;
        // Throws NullPointerException if the cache map was never set.
        map.getClass();
        return map.get(str);
    }
}
