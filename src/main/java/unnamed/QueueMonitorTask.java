/*
 * UploadTask bound to a MeasurementService2; its one override writes a fixed warning to the
 * service's log when warnLongQueue is called.
 */
package unnamed;

public final class QueueMonitorTask extends UploadTask {
    public final MeasurementService2 service;

    public QueueMonitorTask(MeasurementService2 measurementService2, SchedulerContext request) {
        super(request);
        this.service = measurementService2;
    }

    @Override
    public final void warnLongQueue() {
        this.service.getLog().warning.log("Tasks have been queued for a long time");
    }
}
