/*
 * Forwards an activity-created lifecycle event to the measurement service as a queued host task.
 * It copies at most one entry out of the saved instance state and passes it on with the activity
 * and the task's timestamp. The host's service must be set by the time execute runs.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedCallback extends AdExposureHost.Task {
    public final Bundle savedInstanceState;
    public final Activity activity;
    public final AdExposureHost.LifecycleCallbacks callbacks;

    public ActivityCreatedCallback(AdExposureHost.LifecycleCallbacks callbacks, Bundle bundle, Activity activity) {
        // The task is built on the host instance that owns the callbacks, so the task and the
        // callbacks share one host.
        callbacks.this$0.super(true);
        this.savedInstanceState = bundle;
        this.activity = activity;
        this.callbacks = callbacks;
    }

    @Override // unnamed.AdExposureHost.Task
    public final void execute() {
        Bundle bundle;
        AdUnitExposureController service;
        Bundle source = this.savedInstanceState;
        if (source != null) {
            // A fresh bundle is built so the service never receives the activity's full saved
            // state.
            bundle = new Bundle();
            // only the screen service entry is passed on
            if (source.containsKey("com.google.app_measurement.screen_service")) {
                Object obj = source.get("com.google.app_measurement.screen_service");
                // A value stored under the key that is not a Bundle is dropped, which leaves an
                // empty bundle rather than null.
                if (obj instanceof Bundle) {
                    bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) obj);
                }
            }
        } else {
            // With no saved state the service receives null, not an empty bundle.
            bundle = null;
        }
        service = this.callbacks.this$0.service;
        // Fails fast if the host's service has not been set yet.
        Preconditions.checkNotNull(service);
        // The timestamp is inherited from Task, not set here.
        service.onActivityCreated(new ObjectWrapper<>(this.activity), bundle, this.timestamp);
    }
}
