/*
 * Process-wide holder for the current Service2. get returns whatever the public current reference
 * holds, or the shared NO_OP instance while that reference is null, so get never returns null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ServiceLocator2 {

    public static final NoOp NO_OP;

    public static final ServiceLocator2 INSTANCE;

    public final AtomicReference<Service2> current = new AtomicReference<>();

    public static ServiceLocator2 getInstance() {
        return INSTANCE;
    }

    public final Service2 get() {
        Service2 service = (Service2) this.current.get();
        if (service == null) {
            service = NO_OP;
        }

        return service;
    }

    static {
        ServiceLocator2 serviceLocator = new ServiceLocator2();
        INSTANCE = serviceLocator;
        NO_OP = new NoOp();
    }

    public static final class NoOp implements Service2 {
    }
}
