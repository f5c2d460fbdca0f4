package unnamed;

public interface SentryEventProcessor {
  io.sentry.SentryEvent process(io.sentry.SentryEvent event, EventHint hint);

  io.sentry.protocol.SentryTransaction process(io.sentry.protocol.SentryTransaction transaction, EventHint hint);

  io.sentry.SentryReplayEvent process(io.sentry.SentryReplayEvent replayEvent, EventHint hint);
}
