/*
 * Tracker that exposes its host delegate's event sink, config source and backend, each passed to
 * checkInitialized before being returned. On release it passes the delegate's scheduler to
 * checkStarted and then calls the scheduler's checkOnThread.
 */
package unnamed;

public class ProxyTracker extends TrackerBase {
    public final EventSink getEventSink() {
        EventSink eventSink = this.delegate.eventSink;
        MeasurementHost.checkInitialized(eventSink);
        return eventSink;
    }

    public final ConfigSource getConfigSource() {
        ConfigSource configSource = this.delegate.configSource;
        MeasurementHost.checkInitialized(configSource);
        return configSource;
    }

    public final Backend getBackend() {
        Backend backend = this.delegate.backend;
        MeasurementHost.checkInitialized(backend);
        return backend;
    }

    @Override
    public final void onRelease() {
        WorkerScheduler scheduler = this.delegate.scheduler;
        MeasurementHost.checkStarted(scheduler);
        scheduler.checkOnThread();
    }

    public ProxyTracker(MeasurementHost host) {
        super(host);
    }
}
