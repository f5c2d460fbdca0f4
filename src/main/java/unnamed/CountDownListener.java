package unnamed;

import java.util.concurrent.CountDownLatch;

public final class CountDownListener implements TaskCallback {
	public final CountDownLatch latch;

	public CountDownListener(final CountDownLatch latch) {
		this.latch = latch;
	}

	@Override
	public final void onComplete(final TaskResult task) {
		this.latch.countDown();
	}
}
