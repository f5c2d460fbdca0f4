/*
 * Links an Android CancellationSignal to a job, so cancelling the signal cancels the wrapped job
 * with a null cause.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelSignalListener implements CancellationSignal.OnCancelListener {
    public final ExceptionHandlingJob job;

    public CancelSignalListener(ExceptionHandlingJob job) {
        this.job = job;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        this.job.cancel(null);
    }
}
