/*
 * Wraps another uncaught-exception handler and filters what reaches it.
 */
package unnamed;

import android.os.Build;
import android.os.DeadSystemException;

public final class DeadSystemExceptionHandler implements Thread.UncaughtExceptionHandler {

	public final Thread.UncaughtExceptionHandler delegate;

	public DeadSystemExceptionHandler(Thread.UncaughtExceptionHandler delegate) {
		this.delegate = delegate;
	}

	// A DeadSystemException is swallowed; everything else goes to the wrapped handler.
	@Override
	public final void uncaughtException(Thread thread, Throwable throwable) {
		boolean isDeadSystemException;
		// The DeadSystemException class only exists from API 24, so the instanceof test is
		// guarded; on older versions every throwable is forwarded.
		if (Build.VERSION.SDK_INT >= 24) {
			isDeadSystemException = throwable instanceof DeadSystemException ? true : false;
		} else {
			isDeadSystemException = false;
		}
		if (!isDeadSystemException) {
			Thread.UncaughtExceptionHandler delegate = this.delegate;
			// With a null delegate, every throwable is dropped without a trace.
			if (delegate != null) {
				delegate.uncaughtException(thread, throwable);
			}
		}
	}
}
