/*
 * Copies the current user and request out of a Sentry scope into two atomic references, so the
 * caller can read them after the callback ends.
 */
package unnamed;

import io.sentry.ScopeCallback;
import java.util.concurrent.atomic.AtomicReference;

public final class UserRequestScopeObserver implements ScopeCallback {
    public final AtomicReference userReference;
    public final AtomicReference requestReference;

    public UserRequestScopeObserver(AtomicReference userReference, AtomicReference requestReference) {
        this.userReference = userReference;
        this.requestReference = requestReference;
    }

    @Override
    public final void run(io.sentry.IScope scope) {
        // Either value may be null when the scope has none; it is stored as is.
        io.sentry.protocol.User user = scope.getUser();
        this.userReference.set(user);
        io.sentry.protocol.Request request = scope.getRequest();
        this.requestReference.set(request);
    }
}
