/*
 * Creates threads through the platform default factory, each running its task wrapped in a
 * WrappedRunnable.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final ThreadFactory delegate = Executors.defaultThreadFactory();
    public final String threadName;

    public NamedThreadFactory(String threadName) {
        this.threadName = threadName;
    }


    @Override
    public final Thread newThread(Runnable r) {
        WrappedRunnable runnable = new WrappedRunnable(r);
        Thread thread = delegate.newThread(runnable);
        // Every thread from one factory gets the same name, with no numbering suffix.
        thread.setName(threadName);
        return thread;
    }

}
