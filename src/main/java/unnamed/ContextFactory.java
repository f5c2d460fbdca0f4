/*
 * Supplies a new AppContextHolder around the captured context on every get call, so no instance is
 * shared between calls.
 */
package unnamed;

import android.content.Context;

public final class ContextFactory implements InstanceProvider {
    public final Context context;

    public ContextFactory(Context context) {
        this.context = context;
    }

    @Override // unnamed.InstanceProvider
    public final Object get() {
        return new AppContextHolder(this.context);
    }
}
