package unnamed;

import io.sentry.IScope;
import io.sentry.ScopeCallback;

/**
 * Sentry's ScopeCallback under its lost name; its run(IScope) is called observe here.
 */
public interface ScopeObserver extends ScopeCallback {
    void observe(IScope scope);

    @Override
    default void run(IScope scope) {
        observe(scope);
    }
}
