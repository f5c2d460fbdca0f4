/*
 * Clock backed directly by the Android and JVM time sources, with handler creation delegated to
 * Clock.DEFAULT. create is a separate static helper that builds an asynchronous Handler through
 * HandlerCompat.
 */
package unnamed;

import androidx.media3.common.util.Clock;
import androidx.media3.common.util.HandlerWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class HandlerFactory implements Clock {
    /** A handler on [looper] whose messages are not synchronized with vsync (the animator scale observer's). */
    public static Handler create(Looper looper) {
        return androidx.core.os.HandlerCompat.createAsync(looper);
    }

    @Override // unnamed.Clock
    public final HandlerWrapper createHandler(Looper looper, Handler.Callback callback) {
        return Clock.DEFAULT.createHandler(looper, callback);
    }

    public final long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public final long elapsedRealtime() {
        // SystemClock.elapsedRealtime keeps counting during deep sleep, unlike uptimeMillis below,
        // which pauses.
        return getElapsedRealtime();
    }

    @Override
    public final long currentTimeMillis() {
        // Wall-clock time, which can jump when the system clock is changed. The other time methods
        // here are monotonic.
        return System.currentTimeMillis();
    }

    @Override
    public final long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }

    @Override
    public final long nanoTime() {
        return System.nanoTime();
    }

    @Override
    public final void onThreadBlocked() {
    }
}
