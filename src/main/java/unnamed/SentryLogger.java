/*
 * Logging contract keyed by Sentry levels: format-string messages with or without a Throwable, a
 * plain message with a Throwable, and a per-level enabled check.
 */
package unnamed;

public interface SentryLogger {

    void logFormatted(io.sentry.SentryLevel level, String message, Object... args);

    boolean isEnabled(io.sentry.SentryLevel level);

    void logThrowable(io.sentry.SentryLevel level, String message, Throwable throwable);

    void logWithThrowable(io.sentry.SentryLevel level, Throwable throwable, String message, Object... args);
}
