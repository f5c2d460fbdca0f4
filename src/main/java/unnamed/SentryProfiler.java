package unnamed;

import java.util.List;

/**
 * Sentry profiler lifecycle: start, attach transactions, finish them, close.
 */
public interface SentryProfiler {
  void start();

  void close();

  io.sentry.i finishTransaction(io.sentry.x transaction, List performanceCollectionData, io.sentry.v options);

  boolean isRunning();

  void attachTransaction(io.sentry.x transaction);
}
