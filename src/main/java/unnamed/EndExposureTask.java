/*
 * Task run through AdExposureHost that ends the exposure of one placement on the host's
 * controller, using the timestamp held by the base task.
 */
package unnamed;

public final class EndExposureTask extends AdExposureHost.BaseExposureTask {
    public final String $placementId;
    public final AdExposureHost host;

    public EndExposureTask(AdExposureHost host, String placementId) {
        host.super(true);
        this.$placementId = placementId;
        this.host = host;
    }

    @Override
    public final void runTask() {
        AdUnitExposureController exposureController = this.host.exposureController;
        // The controller is read from the host when the task runs, not when it is built.
        Checks.checkNotNull(exposureController);
        exposureController.endAdUnitExposure(this.$placementId, this.timestamp);
    }
}
