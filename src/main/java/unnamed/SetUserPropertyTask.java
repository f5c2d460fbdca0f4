/*
 * Runnable that forwards one user-property update to the remote measurement service, or logs an
 * error and discards it when no remote service is set.
 */
package unnamed;

public final class SetUserPropertyTask implements Runnable {
    public final MetadataParcel metadata;
    public final MeasurementService2 service;
    public final boolean clear;
    public final UserPropertyParcel userProperty;

    public SetUserPropertyTask(MeasurementService2 measurementService2, MetadataParcel metadataParcel, boolean z, UserPropertyParcel userPropertyParcel) {
        this.metadata = metadataParcel;
        this.clear = z;
        this.userProperty = userPropertyParcel;
        this.service = measurementService2;
    }

    @Override
    public final void run() {
        MeasurementService2 measurementService2 = this.service;
        RemoteService remoteService = measurementService2.remoteService;
        if (remoteService == null) {
            measurementService2.getLogger().error.log("Discarding data. Failed to set user property");
            return;
        }
        MetadataParcel metadataParcel = this.metadata;
        // With clear set, null is sent in place of the property; onRemoteCallDone runs only after
        // a send, never on the discard path.
        measurementService2.sendUserProperty(remoteService, this.clear ? null : this.userProperty, metadataParcel);
        measurementService2.onRemoteCallDone();
    }
}
