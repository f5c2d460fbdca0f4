package unnamed

public interface StateProvider4 {
  /**
   * May return null; callers must handle a missing SubscriptionRegistry.
   */
  public abstract fun state(): SubscriptionRegistry?
}
