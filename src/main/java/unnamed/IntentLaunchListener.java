/*
 * Task completion callback that, whatever task is passed in, hands the intent captured at
 * construction to the captured IntentHandler's handle method.
 */
package unnamed;

import android.content.Intent;

public final class IntentLaunchListener
		implements TaskCallback
{
    public final IntentHandler receiver;
    public final Intent intent;

    public IntentLaunchListener(final IntentHandler receiver, final Intent intent) {
        this.receiver = receiver;
        this.intent = intent;
    }

    @Override
    public final void onComplete(final com.google.android.gms.tasks.Task task) {
        int state = IntentHandler.state;
        this.receiver.handle(this.intent);
    }
}
