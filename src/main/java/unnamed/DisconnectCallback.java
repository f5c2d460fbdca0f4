/*
 * Handles a disconnect from the measurement service on the main thread: it drops the remote
 * service reference, logs the component and unbinds.
 */
package unnamed;

import android.content.ComponentName;

public final class DisconnectCallback implements Runnable {
    public final ComponentName component;

    public final ServiceOwner owner;

    public DisconnectCallback(ServiceOwner serviceOwner, ComponentName componentName) {
        this.component = componentName;
        this.owner = serviceOwner;
    }

    @Override
    public final void run() {
        ServiceOwner serviceOwner = this.owner;
        MeasurementService2 measurementService = serviceOwner.measurementService;
        measurementService.checkMainThread();
        // Only the first run after a connection acts. Once remoteService is null, later runs do
        // nothing, so the log and the unbind are not repeated.
        if (measurementService.remoteService != null) {
            measurementService.remoteService = null;
            measurementService.getLogger().debug.log(this.component, "Disconnected from device MeasurementService");
            measurementService.checkMainThread();
            measurementService.unbindService();
        }
    }
}
