package unnamed;

/**
 * Takes events through applyEvent and exposes trace id, scope and name.
 */
public interface SentryEventSink extends DbTransaction {
    io.sentry.protocol.r getTraceId();
    void applyEvent(io.sentry.B event, boolean duplicate, Yf1 hint);
    ResultEvent getScope();
    String getName();
    void flush();
}
