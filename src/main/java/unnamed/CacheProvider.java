/*
 * Supplies a newly built Factory on each call to get, so callers of this InstanceProvider never
 * share one instance.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class CacheProvider implements InstanceProvider {
    public final Context context;

    public CacheProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        new ExtractorFactory();
        new DataSource.Factory();
        this.context.getApplicationContext();
        final Factory factory = new Factory();
        HashMap map = new HashMap<>();
        HashMap map1 = new HashMap<>();
        map.clear();
        map1.clear();
        return factory;
    }
}
