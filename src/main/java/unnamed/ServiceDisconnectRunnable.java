/*
 * Runnable that clears the owner's bound measurement service reference, logs the disconnect and
 * asks the service wrapper to reconnect.
 */
package unnamed;

import android.content.ComponentName;

public final class ServiceDisconnectRunnable implements Runnable {
    public final ServiceOwner owner;

    public ServiceDisconnectRunnable(ServiceOwner serviceOwner) {
        this.owner = serviceOwner;
    }

    @Override
    public final void run() {
        MeasurementService2 measurementService2 = this.owner.measurementService;
        ComponentName componentName = new ComponentName(measurementService2.contextHolder.context, "com.google.android.gms.measurement.AppMeasurementService");
        measurementService2.checkState();
        // Logging and reconnecting happen only while a service is held, so a second run after the
        // reference is cleared does nothing.
        if (measurementService2.service != null) {
            measurementService2.service = null;
            measurementService2.getLogger().info.log(componentName, "Disconnected from device MeasurementService");
            measurementService2.checkState();
            measurementService2.reconnect();
        }
    }
}
