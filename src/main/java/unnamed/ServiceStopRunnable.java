/*
 * Runnable that calls c on the stored IN0 with the stored intent and then completes the task with
 * a null result, so anyone waiting on it learns the work has ended.
 */
package unnamed;

import android.content.Intent;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceStopRunnable implements Runnable {
    public final TaskCompletionSource<Object> completion;
    public final Intent intent;
    public final IN0 service;

    public ServiceStopRunnable(IN0 in0, Intent intent2, TaskCompletionSource<Object> r24) {
        this.service = in0;
        this.intent = intent2;
        this.completion = r24;
    }

    @Override
    public final void run() {
        Intent intent2 = this.intent;
        TaskCompletionSource<Object> r24 = this.completion;
        int i = IN0.s;
        IN0 in0 = this.service;
        // The finally block completes the task even when c throws; the exception still propagates
        // to the thread running this.
        try {
            in0.c(intent2);
        } finally {
            r24.setResult((Void) null);
        }
    }
}
