package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class UserRequestScopeObserver implements ScopeObserver {
    public final AtomicReference userReference;
    public final AtomicReference requestReference;

    public UserRequestScopeObserver(AtomicReference userReference, AtomicReference requestReference) {
        this.userReference = userReference;
        this.requestReference = requestReference;
    }

    @Override
    public final void observe(io.sentry.e scope) {
        io.sentry.protocol.B user = scope.A();
        this.userReference.set(user);
        io.sentry.protocol.r request = scope.o();
        this.requestReference.set(request);
    }
}
