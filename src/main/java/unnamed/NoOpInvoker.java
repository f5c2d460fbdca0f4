package unnamed;

public final class NoOpInvoker implements EventListenerRegistry.EventListener {
  /**
   * Only null-checks the listener. No callback is made.
   */
  @Override
  public final void invoke(Object listener) {
    ((PlaybackAnalyticsListener) listener).getClass();
  }
}
