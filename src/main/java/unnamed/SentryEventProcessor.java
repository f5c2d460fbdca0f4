package unnamed;

public interface SentryEventProcessor {
  io.sentry.r process(io.sentry.r event, EventHint hint);

  io.sentry.protocol.y process(io.sentry.protocol.y transaction, EventHint hint);

  io.sentry.w process(io.sentry.w replayEvent, EventHint hint);
}
