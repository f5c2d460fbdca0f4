package unnamed;

/**
 * A {@link Hub} whose methods do nothing.
 */
public final class NoOpScope implements Hub {
  /**
   * Shared instance; clone returns it too.
   */
  public static final NoOpScope INSTANCE = new NoOpScope();
  public final io.sentry.v options = io.sentry.v.empty();

  @Override
  public io.sentry.protocol.r captureException(final Throwable throwable, final EventHint hint) {
    // Every capture method returns the same constant id and records nothing.
    return io.sentry.protocol.r.b;
  }

  @Override
  public io.sentry.protocol.r captureException(final Throwable throwable) {
    // Routes through HubDefaults with this hub, ending in the no-op overload.
    return HubDefaults.captureException(this, throwable);
  }

  @Override
  public void flush(final long timeoutMillis) {}

  @Override
  public void setUser(final io.sentry.protocol.B user) {}

  @Override
  public io.sentry.protocol.r captureEvent(final CapturedEvent event, final EventHint hint) {
    return io.sentry.protocol.r.b;
  }

  @Override
  public io.sentry.protocol.r captureTransaction(
          io.sentry.protocol.y transaction,
          io.sentry.D traceContext,
          EventHint hint,
          io.sentry.i profilingData) {
    return io.sentry.protocol.r.b;
  }

  @Override
  public boolean isHealthy() {
    // Reports healthy even though isEnabled returns false.
    return true;
  }

  @Override
  public io.sentry.protocol.r captureEnvelope(final io.sentry.w envelope, final EventHint hint) {
    return io.sentry.protocol.r.b;
  }

  @Override
  public io.sentry.transport.n getRateLimiter() {
    // Callers must accept a null rate limiter.
    return null;
  }

  @Override
  public void addBreadcrumb(final io.sentry.a breadcrumb, final EventHint hint) {}

  @Override
  public void addBreadcrumb(io.sentry.a breadcrumb) {}

  @Override
  public void setEnabled(final boolean enabled) {}

  @Override
  public Hub clone() {
    // Returns the shared instance, not a copy.
    return INSTANCE;
  }

  @Override
  public io.sentry.v getOptions() {
    // Returns the same options object on every call.
    return options;
  }

  @Override
  public void endSession() {}

  @Override
  public io.sentry.protocol.r captureReplay(io.sentry.r replay, final EventHint hint) {
    return io.sentry.protocol.r.b;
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
    // Delegates with this hub, so the result comes from the no-op overloads.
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
    // Always the shared no-op sink; the arguments are not read.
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
