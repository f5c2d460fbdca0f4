package unnamed;

/**
 * Listener that subscribes the given {@link Observable} to {@code target}, using a builder made
 * from the callback and the owner's scope.
 */
public final class ListenerAdapter implements ResultListener3.Listener {
  public final ListenerOwner owner;
  public final ConfigEvents target;

  @Override
  public final void onResult(Object value, ResultCallback callback) {
    ConfigObservable input = (ConfigObservable) value;
    // A new builder is made for every result, pairing this call's callback with the owner's scope
    // as read at that moment.
    ConfigObservable.Builder builder = new ConfigObservable.Builder(callback, owner.scope);
    input.subscribe(target, builder);
  }

  public ListenerAdapter(
          ListenerOwner owner,
          ConfigEvents target
  ) {
    this.owner = owner;
    this.target = target;
  }
}
