/*
 * Pushes the Dma consent settings to the bound measurement service and then marks them as sent on
 * the owner.
 */
package unnamed;

import android.os.RemoteException;

public final class DmaConsentSender implements Runnable {
    /**
     * Must be set before run, because it is read without a null check.
     */
    public MeasurementService2 owner;

    @Override
    public final void run() {
        MeasurementService2 measurementService2 = this.owner;
        MeasurementServiceBinder remoteService = measurementService2.remoteService;
        if (remoteService == null) {
            measurementService2.getLogger().error.log("Failed to send Dma consent settings to service");
            return;
        }
        try {
            remoteService.setConsentSettings(measurementService2.getDmaConsentSettings(false));
            // Reached only when the remote call returns normally, so a null service or a
            // RemoteException leaves markConsentSent uncalled.
            measurementService2.markConsentSent();
        } catch (RemoteException e) {
            measurementService2.getLogger().error.log(e, "Failed to send Dma consent settings to the service");
        }
    }
}
