package unnamed;

import androidx.media3.common.util.Clock;
import androidx.media3.common.util.HandlerWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Clock based on elapsed realtime, which keeps counting during deep sleep. Handlers wrap a real
 * Handler on the given looper.
 */
public final class HandlerFactory implements Clock {
    @Override // unnamed.Clock
    public final HandlerWrapper createHandler(Looper looper, Handler.Callback callback) {
        return new HandlerWrapper(new Handler(looper, callback));
    }

    @Override // unnamed.Clock
    public final long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
