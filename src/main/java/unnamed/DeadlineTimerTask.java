package unnamed;

import java.util.TimerTask;

/**
 * A TimerTask that finishes the given transaction when its deadline hits.
 */
public final class DeadlineTimerTask extends TimerTask {

    public final io.sentry.SentryTracer transaction;

    public DeadlineTimerTask(final io.sentry.SentryTracer transaction) {
        this.transaction = transaction;
    }

    @Override
    public final void run() {
        // If c() returns null, DEADLINE_EXCEEDED is passed instead. Otherwise the returned value
        // is passed through unchanged.
        final io.sentry.SpanStatus oldStatus = transaction.c();
        // finish transaction
        transaction.a((oldStatus != null) ? oldStatus : io.sentry.SpanStatus.DEADLINE_EXCEEDED,
                      transaction.r.f != null,
                      null);

        // reset atomic boolean
        transaction.l.set(false);
    }
}
