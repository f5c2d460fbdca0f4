/*
 * Counts the shared latch down by one each time a task completes, whatever its result, releasing
 * waiters when it reaches zero.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import java.util.concurrent.CountDownLatch;

public final class CountDownListener implements TaskCallback {
	public final CountDownLatch latch;

	public CountDownListener(final CountDownLatch latch) {
		this.latch = latch;
	}

	@Override
	public final void onComplete(final Task task) {
		this.latch.countDown();
	}
}
