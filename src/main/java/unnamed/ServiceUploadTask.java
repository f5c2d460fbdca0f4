/*
 * Sends an event to the measurement service binder and passes the returned bytes to a
 * BundleReceiver. The finally block means the receiver gets a reply on every path: the bytes after
 * a successful call, and null when there is no binder or the call throws.
 */
package unnamed;

import android.os.RemoteException;

public final class ServiceUploadTask implements Runnable {
    public final MeasurementServiceClient client;
    public final String eventName;
    public final EventParcel request;
    public final BundleReceiver receiver;

    public ServiceUploadTask(MeasurementServiceClient measurementServiceClient, EventParcel eventParcel, String str, BundleReceiver bundleReceiver) {
        this.request = eventParcel;
        this.eventName = str;
        this.receiver = bundleReceiver;
        this.client = measurementServiceClient;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte[] bArr = null;
        BundleReceiver bundleReceiver = this.receiver;
        MeasurementServiceClient serviceClient = this.client;
        try {
            MeasurementServiceBinder binder = serviceClient.binder;
            // Without a binder the event is logged as discarded, and the receiver still gets null
            // through the finally block.
            if (binder == null) {
                serviceClient.getLogger().errorLog.log("Discarding data. Failed to send event to service to bundle");
                return;
            }
            bArr = binder.sendEventForBundle(this.request, this.eventName);
            // The service is marked as used only after the call returns.
            serviceClient.markServiceUsed();
        } catch (RemoteException e) {
            serviceClient.getLogger().errorLog.log(e, "Failed to send event to the service to bundle");
        } finally {
            serviceClient.getNotifier().sendBytes(bundleReceiver, bArr);
        }
    }
}
