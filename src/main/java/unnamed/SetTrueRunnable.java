/*
 * Runnable that sets the shared AtomicBoolean to true, so other threads can see completion through
 * it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SetTrueRunnable implements Runnable {
    public final AtomicBoolean $completed;

    public SetTrueRunnable(AtomicBoolean completed) {
        this.$completed = completed;
    }

    @Override
    public final void run() {
        this.$completed.set(true);
    }
}
