/*
 * Static helpers over a Sentry IHub: the capture calls send an event, envelope or exception with a
 * fresh empty Hint; captureTransaction forwards the caller's trace context and hint with null as
 * the last argument; and the two start methods open a transaction either with default
 * TransactionOptions or from a TransactionContext with the given options.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SentryCaptureUtils {
    public static io.sentry.protocol.SentryId captureEvent(io.sentry.IHub hub, io.sentry.SentryEvent event) {
        return hub.captureEvent(event, new io.sentry.Hint());
    }

    public static io.sentry.protocol.SentryId captureEnvelope(io.sentry.IHub hub, io.sentry.SentryEnvelope envelope) {
        return hub.captureEnvelope(envelope, new io.sentry.Hint());
    }

    public static io.sentry.protocol.SentryId captureThrowable(io.sentry.IHub hub, Throwable throwable) {
        return hub.captureException(throwable, new io.sentry.Hint());
    }

    public static io.sentry.protocol.SentryId captureTransaction(io.sentry.IHub hub, io.sentry.protocol.SentryTransaction transaction, io.sentry.TraceContext traceContext, io.sentry.Hint hint) {
        return hub.captureTransaction(transaction, traceContext, hint, null);
    }

    public static io.sentry.ITransaction startTransaction(io.sentry.IHub hub, String name, String operation) {
        return hub.startTransaction(name, operation, new io.sentry.TransactionOptions());
    }

    public static io.sentry.ITransaction startTransactionWithOptions(io.sentry.IHub hub, String name, String operation, io.sentry.TransactionOptions settings) {
        return hub.startTransaction(new io.sentry.TransactionContext(name, operation), settings);
    }

    // Retries the swap as long as the field still holds the expected value.
    public static boolean compareAndSetWhileUnchanged(AtomicReferenceFieldUpdater updater, Object holder, Object expected, Object update) {
        do {
            if (updater.compareAndSet(holder, expected, update)) {
                return true;
            }
        } while (updater.get(holder) == expected);
        return false;
    }
}
