/*
 * Lets one thread block until a callback delivers a Bundle, using bundleRef both as the holder and
 * as the monitor for wait and notify; castBundleValue then pulls a typed value out of it.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleFuture extends BundleCallbackBase {

    public final AtomicReference<Bundle> bundleRef = new AtomicReference<>();
    public boolean ready;

    /**
     * Returns null for a null bundle or a missing value; a value of the wrong type is logged and
     * the ClassCastException is rethrown.
     */
    public static <T> T castBundleValue(Bundle bundle, Class<T> caller) {
        if (bundle == null) {
            return null;
        }
        Object data = bundle.get("");
        if (data == null) {
            return null;
        }
        try {
            return caller.cast(data);
        } catch (ClassCastException e) {
            Logger.error("",
                MessageFormatter.format("Unexpected object type. Expected, Received: ",
                    caller.getCanonicalName(),
                    ", ",
                    data.getClass().getCanonicalName()), e);
            throw e;
        }
    }

    @Override
    public final void onBundleReceived(Bundle bundle) {
        synchronized (this.bundleRef) {
            try {
                this.bundleRef.set(bundle);
                this.ready = true;
            } finally {
                this.bundleRef.notify();
            }

        }
    }

    public final Bundle waitForBundle(long timeoutMs) {
        synchronized (this.bundleRef) {
            // Waits only if no bundle has arrived yet; per Object.wait, a timeout of 0 waits
            // without limit, and an interrupt returns null.
            if (!this.ready) {
                try {
                    this.bundleRef.wait(timeoutMs);
                } catch (InterruptedException e) {
                    return null;
                }
            }

            Bundle bundle = this.bundleRef.get();
            return bundle;
        }
    }
}
