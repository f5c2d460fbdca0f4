package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Each capture wrapper passes a fresh CaptureHint, so no hint is shared between calls.
 */
public final class SentryCaptureUtils {
    public static io.sentry.protocol.r captureEvent(HubApi hub, EventPayload event) {
        return hub.captureEvent(event, new CaptureHint());
    }

    public static io.sentry.protocol.r captureEnvelope(HubApi hub, io.sentry.r envelope) {
        return hub.captureEnvelope(envelope, new CaptureHint());
    }

    public static io.sentry.protocol.r captureThrowable(HubApi hub, Throwable throwable) {
        return hub.captureException(throwable, new CaptureHint());
    }

    /**
     * The caller's hint is passed through, and the last argument is always null.
     */
    public static io.sentry.protocol.r captureTransaction(HubApi hub, io.sentry.protocol.y transaction, io.sentry.D traceContext, CaptureHint hint) {
        return hub.captureTransaction(transaction, traceContext, hint, null);
    }

    public static SentryEventSink startTransaction(HubApi hub, String name, String operation) {
        return hub.startTransaction(name, operation, new TransactionSettings());
    }

    public static SentryEventSink startTransactionWithOptions(HubApi hub, String name, String operation, TransactionSettings settings) {
        return hub.startTransactionWithSpec(new TransactionSpec(name, operation), settings);
    }

    // Retries the swap as long as the field still holds the expected value.
    public static boolean compareAndSetWhileUnchanged(AtomicReferenceFieldUpdater updater, StateHolder holder, Object expected, StateValue update) {
        do {
            if (updater.compareAndSet(holder, expected, update)) {
                return true;
            }
        } while (updater.get(holder) == expected);
        // Returns false only after reading a value other than expected, and the comparison is by
        // reference.
        return false;
    }
}
