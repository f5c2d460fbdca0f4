package unnamed;

/**
 * Checks only that each listener is a non-null AnalyticsListener, throwing on a wrong type or
 * null, and does nothing else.
 */
public final class NoOpInvoker implements EventListenerRegistry.EventListener {
  @Override
  public final void invoke(Object listener) {
    ((androidx.media3.exoplayer.analytics.AnalyticsListener) listener).getClass();
  }
}
