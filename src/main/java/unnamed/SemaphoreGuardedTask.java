/*
 * Copies a LottieDrawable's current animator value into its composition layer while holding the
 * drawable's draw semaphore. When async updates are on and an invalidate is pending, it then posts
 * the drawable's invalidate task to the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Semaphore;

public final class SemaphoreGuardedTask implements Runnable {
    public final LottieDrawable owner;

    public SemaphoreGuardedTask(LottieDrawable lottieDrawable) {
        this.owner = lottieDrawable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LottieDrawable lottieDrawable = this.owner;
        Semaphore semaphore = lottieDrawable.drawLock;
        CompositionLayer compositionLayer = lottieDrawable.compositionLayer;
        // With no composition layer there is nothing to update, and the semaphore is not touched.
        if (compositionLayer != null) {
            try {
                semaphore.acquire();
                compositionLayer.setProgress(lottieDrawable.animator.getAnimatedValueAbsolute());
                if (LottieDrawable.asyncUpdates) {
                    if (lottieDrawable.invalidatePending) {
                        // The main-thread handler and the invalidate task are created together on
                        // first use and reused afterwards.
                        if (lottieDrawable.mainThreadHandler == null) {
                            lottieDrawable.mainThreadHandler = new Handler(Looper.getMainLooper());
                            lottieDrawable.invalidateSelfRunnable = new InvalidateSelfTask(lottieDrawable);
                        }
                        lottieDrawable.mainThreadHandler.post(lottieDrawable.invalidateSelfRunnable);
                    }
                }
            } catch (InterruptedException ignored) {
            } finally {
                // Releasing in finally frees the semaphore even when the update throws.
                semaphore.release();
            }
        }
    }
}
