/*
 * Declares a profiler over Sentry types. It attaches transactions and later returns their
 * ProfilingTraceData, with start and close around its run.
 */
package unnamed;

import java.util.List;

public interface SentryProfiler {
  void start();

  void close();

  io.sentry.ProfilingTraceData finishTransaction(io.sentry.ITransaction transaction, List performanceCollectionData, io.sentry.SentryOptions options);

  boolean isRunning();

  void attachTransaction(io.sentry.ITransaction transaction);
}
