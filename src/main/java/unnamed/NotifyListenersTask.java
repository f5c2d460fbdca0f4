/*
 * Runnable that delivers one event to every registration that has not been released.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class NotifyListenersTask implements Runnable {
    public final CopyOnWriteArraySet listeners;
    public final int event;
    public final ResultListener3.EventListener invocation;

    public NotifyListenersTask(CopyOnWriteArraySet copyOnWriteArraySet, int i, ResultListener3.EventListener eventListener) {
        this.listeners = copyOnWriteArraySet;
        this.event = i;
        this.invocation = eventListener;
    }

    @Override
    public final void run() {
        // Iterating a CopyOnWriteArraySet walks a snapshot, so registrations added or removed
        // while listeners run do not disturb this loop.
        for (ResultListener3.Registration registration : (CopyOnWriteArraySet<ResultListener3.Registration>) this.listeners) {
            if (!registration.released) {
                int i = this.event;
                // An event of -1 adds no flag, but the registration is still marked as needing the
                // iteration-finished event and still invoked.
                if (i != -1) {
                    registration.flags.add(i);
                }
                registration.needsIterationFinishedEvent = true;
                this.invocation.invoke(registration.listener);
            }
        }
    }
}
