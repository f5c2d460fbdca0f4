package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class SettingsContentObserver extends ContentObserver {
    public SettingsContentObserver(Handler handler) {
        super(handler);
    }

    @Override
    public final void onChange(boolean z) {
        CP4.j.incrementAndGet();
    }
}
