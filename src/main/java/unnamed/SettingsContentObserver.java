/*
 * ContentObserver with two modes chosen by the constructor. With an EO4 owner, each change sets
 * owner.a to true; built with a Handler instead, each change goes to the shared CP4 counter.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class SettingsContentObserver extends ContentObserver {
    public final EO4 owner;

    public SettingsContentObserver(EO4 eo4) {
        // A null handler means notifications are not posted through a Handler.
        super((Handler) null);
        this.owner = eo4;
    }

    /** Counts each change in CP4.j. */
    public SettingsContentObserver(Handler handler) {
        super(handler);
        this.owner = null;
    }

    @Override
    public final void onChange(boolean z) {
        if (this.owner != null) {
            this.owner.a.set(true);
        } else {
            CP4.j.incrementAndGet();
        }
    }
}
