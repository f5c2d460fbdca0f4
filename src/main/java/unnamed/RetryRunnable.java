/*
 * When run, sends a PlayerReleasedEvent under event code 1028, stamped with the collector's
 * current time. Only after that are the collector's listeners released.
 */
package unnamed;

public final class RetryRunnable implements Runnable {
    public final AnalyticsEventCollector collector;

    public RetryRunnable(AnalyticsEventCollector analyticsEventCollector) {
        this.collector = analyticsEventCollector;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AnalyticsEventCollector collector = this.collector;
        collector.sendEvent(collector.currentEventTime(), 1028, new PlayerReleasedEvent());
        collector.listeners.release();
    }
}
