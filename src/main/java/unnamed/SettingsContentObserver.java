package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class SettingsContentObserver extends ContentObserver {
    public final EO4 owner;

    public SettingsContentObserver(EO4 eo4) {
        super((Handler) null);
        this.owner = eo4;
    }

    @Override
    public final void onChange(boolean z) {
        this.owner.a.set(true);
    }
}
