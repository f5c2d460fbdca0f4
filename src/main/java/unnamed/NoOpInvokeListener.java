/*
 * Casts each result to Observable and does nothing else, so a null or any other type throws.
 */
package unnamed;

public final class NoOpInvokeListener implements ResultListener3.EventListener {
    @Override
    public final void invoke(Object result) {
        ((Observable) result).getClass();
    }
}
