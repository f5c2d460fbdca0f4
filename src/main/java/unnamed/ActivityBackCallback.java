/*
 * Wraps an activity in a pending operation of the exposure host; when the operation executes, it
 * reports that activity as started to the host's exposure controller.
 */
package unnamed;

import android.app.Activity;

public final class ActivityBackCallback extends AdExposureHost.PendingOperation {
    public final Activity activity;
    public final AdExposureHost.LifecycleCallbacks callbackHolder;

    public ActivityBackCallback(AdExposureHost.LifecycleCallbacks callbacks, Activity activity) {
        // PendingOperation is an inner class of the host, so the callbacks' host must be given as
        // the enclosing instance.
        callbacks.host.super(true);
        this.callbackHolder = callbacks;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        AdUnitExposureController adUnitExposureController = this.callbackHolder.host.exposureController;
        Checks.checkNotNull(adUnitExposureController);
        Activity activity = this.activity;
        // Passes the timestamp inherited from the pending operation; no clock is read here.
        adUnitExposureController.onActivityStarted(new ParcelableConfig<>(activity), this.timestamp);
    }
}
