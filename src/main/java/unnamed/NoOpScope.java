/*
 * Hub implementation that records nothing. Its capture methods return SentryId.EMPTY_ID directly
 * or delegate to HubDefaults. Setters, breadcrumbs, flush and session calls have empty bodies, and
 * span, transaction and rate limiter lookups return null. It reports itself healthy yet disabled,
 * and clone hands back the shared INSTANCE.
 */
package unnamed;

/**
 * A {@link Hub} whose methods do nothing.
 */
public final class NoOpScope implements Hub {
  public static final NoOpScope INSTANCE = new NoOpScope();
  /**
   * Each instance owns one empty SentryOptions created at construction, and getOptions returns
   * that same object every time.
   */
  public final io.sentry.SentryOptions options = io.sentry.SentryOptions.empty();

  @Override
  public io.sentry.protocol.SentryId captureException(final Throwable throwable, final io.sentry.Hint hint) {
    return io.sentry.protocol.SentryId.EMPTY_ID;
  }

  @Override
  public io.sentry.protocol.SentryId captureException(final Throwable throwable) {
    // This single-argument overload forwards to HubDefaults with this hub instead of returning
    // EMPTY_ID itself, so its result depends on HubDefaults.
    return HubDefaults.captureException(this, throwable);
  }

  @Override
  public void flush(final long timeoutMillis) {}

  @Override
  public void setUser(final io.sentry.protocol.User user) {}

  @Override
  public io.sentry.protocol.SentryId captureEvent(final CapturedEvent event, final io.sentry.Hint hint) {
    return io.sentry.protocol.SentryId.EMPTY_ID;
  }

  @Override
  public io.sentry.protocol.SentryId captureTransaction(
          io.sentry.protocol.SentryTransaction transaction,
          io.sentry.TraceContext traceContext,
          io.sentry.Hint hint,
          io.sentry.ProfilingTraceData profilingData) {
    return io.sentry.protocol.SentryId.EMPTY_ID;
  }

  @Override
  public boolean isHealthy() {
    // Returns true even though nothing is sent, so a health check never reports this hub as
    // unhealthy.
    return true;
  }

  @Override
  public io.sentry.protocol.SentryId captureEnvelope(final io.sentry.SentryEnvelope envelope, final io.sentry.Hint hint) {
    return io.sentry.protocol.SentryId.EMPTY_ID;
  }

  @Override
  public io.sentry.transport.RateLimiter getRateLimiter() {
    // Callers must cope with a null rate limiter.
    return null;
  }

  @Override
  public void addBreadcrumb(final io.sentry.Breadcrumb breadcrumb, final io.sentry.Hint hint) {}

  @Override
  public void addBreadcrumb(io.sentry.Breadcrumb breadcrumb) {}

  @Override
  public void setEnabled(final boolean enabled) {}

  @Override
  public Hub clone() {
    // Returns the shared singleton rather than this, so cloning any instance yields INSTANCE.
    return INSTANCE;
  }

  @Override
  public io.sentry.SentryOptions getOptions() {
    return options;
  }

  @Override
  public void endSession() {}

  @Override
  public io.sentry.protocol.SentryId captureReplay(io.sentry.SentryReplayEvent replay, final io.sentry.Hint hint) {
    return io.sentry.protocol.SentryId.EMPTY_ID;
  }

  /**
   * does nothing.
   *
   * @param feedback {@link Feedback}
   */
  @Override
  public void captureFeedback(final Feedback feedback) {}

  @Override
  public SentryEventSink startTransaction(
          final String name,
          final String operation) {
    // Both name-based startTransaction overloads delegate to HubDefaults; only the
    // TransactionContext overload returns NoOpEventSink.INSTANCE directly.
    return HubDefaults.startTransaction(this, name, operation);
  }

  @Override
  public SentryEventSink startTransaction(
          final String name,
          final String operation,
          final TransactionOptions transactionOptions) {
    return HubDefaults.startTransaction(this, name, operation, transactionOptions);
  }

  @Override
  public void setTag(final String key, final String value) {}

  /**
   * Returns the shared no-op sink.
   */
  @Override
  public SentryEventSink startTransaction(
          final TransactionContext transactionContext,
          final TransactionOptions transactionOptions) {
    return NoOpEventSink.INSTANCE;
  }

  /**
   * @return null
   */
  @Override
  public SpanHandle getSpan() {
    return null;
  }

  /**
   * does nothing.
   */
  @Override
  public void startSession() {}

  /**
   * @return null
   */
  @Override
  public SentryEventSink getTransaction() {
    return null;
  }

  /**
   * @return false
   */
  @Override
  public boolean isEnabled() {
    return false;
  }
}
