/*
 * Interface adding Sentry trace id, scope, name, event application and flush to DbTransaction.
 */
package unnamed;

public interface SentryEventSink extends DbTransaction {
    io.sentry.protocol.SentryId getTraceId();
    void applyEvent(io.sentry.SpanStatus event, boolean duplicate, Yf1 hint);
    ResultEvent getScope();
    String getName();
    void flush();
}
