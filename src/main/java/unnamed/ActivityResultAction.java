/*
 * Holds an intent, an activity and a request code until launch is called, then starts the intent
 * for a result from that activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class ActivityResultAction extends DeferredAction {
    public final Intent data;
    public final Activity activity;
    public final int requestCode;

    public ActivityResultAction(int requestCode, Activity activity, Intent intent) {
        this.data = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void launch() {
        final Intent data = this.data;
        // A null intent makes launch do nothing, so the action can be built before an intent
        // exists.
        if (data != null) {
            this.activity.startActivityForResult(data, requestCode);
        }
    }
}
