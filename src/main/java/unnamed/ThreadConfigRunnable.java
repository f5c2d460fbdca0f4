/*
 * Wraps a task so that the thread running it first adopts the priority from a ThreadConfig and,
 * when one is set, its StrictMode thread policy. Both settings stay on that thread after the task
 * returns, since nothing restores them.
 */
package unnamed;

import android.os.StrictMode;

public final class ThreadConfigRunnable implements Runnable {
    public final ThreadConfig config;
    public final Runnable task;

    public ThreadConfigRunnable(ThreadConfig config, Runnable task) {
        this.config = config;
        this.task = task;
    }

    @Override
    public final void run() {
        ThreadConfig config = this.config;
        android.os.Process.setThreadPriority(config.priority);
        StrictMode.ThreadPolicy threadPolicy = config.threadPolicy;
        if (threadPolicy != null) {
            StrictMode.setThreadPolicy(threadPolicy);
        }
        this.task.run();
    }
}
