/*
 * Task completion callback that cancels the held scheduled future when the task finishes, whatever
 * the outcome. Passing false to cancel means a run already in progress is not interrupted.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledFutureCancelable implements TaskCallback {
   public final ScheduledFuture future;

   public ScheduledFutureCancelable(ScheduledFuture future) {
      this.future = future;
   }

   @Override
   public final void onComplete(com.google.android.gms.tasks.Task result) {
      this.future.cancel(false);
   }
}
