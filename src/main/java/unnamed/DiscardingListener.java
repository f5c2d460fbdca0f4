package unnamed;

public final class DiscardingListener implements ListenerRegistry.EventListener {
    /**
     * The argument must be a non-null Observable. The event is otherwise ignored.
     */
    @Override
    public final void invoke(final Object observable) {
        ((Observable) observable).getClass();
    }
}
