/*
 * Looks up one config flag for the host service's app id, stores the result in a shared
 * AtomicReference, and then notifies a thread waiting on that reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ConfigFetchTask implements Runnable {
    public final AtomicReference result;
    public final MeasurementOwner host;

    public ConfigFetchTask(MeasurementOwner measurementOwner, AtomicReference atomicReference) {
        this.result = atomicReference;
        this.host = measurementOwner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // notify may only be called while holding the reference's monitor, so the whole body runs
        // inside this block.
        synchronized (this.result) {
            try {
                AtomicReference atomicReference = this.result;
                MeasurementService service = this.host.service;
                ConfigStore config = service.config;
                String appId = service.getIdentity().getAppId();
                config.getClass();
                atomicReference.set(config.getFlagValue(appId, ConfigFlags.TARGET_FLAG));
            } finally {
                // Running in finally means the notify happens even when the lookup throws; in that
                // case the reference keeps its earlier value.
                this.result.notify();
            }
        }
    }
}
