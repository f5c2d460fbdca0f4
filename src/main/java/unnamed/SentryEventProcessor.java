/*
 * Three process overloads, one each for Sentry events, transactions and replay events, each taking
 * a Hint.
 */
package unnamed;

public interface SentryEventProcessor {
  io.sentry.SentryEvent process(io.sentry.SentryEvent event, io.sentry.Hint hint);

  io.sentry.protocol.SentryTransaction process(io.sentry.protocol.SentryTransaction transaction, io.sentry.Hint hint);

  io.sentry.SentryReplayEvent process(io.sentry.SentryReplayEvent replayEvent, io.sentry.Hint hint);
}
