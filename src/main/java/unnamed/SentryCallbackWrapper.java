/*
 * Adapts one target object to two callback interfaces: onEvent treats it as
 * io.sentry.android.core.h0 and invoke treats it as a SettingsHolder, so each instance must hold
 * the target type that matches the interface it is registered under.
 */
package unnamed;

import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

public final class SentryCallbackWrapper implements ScopeConfigurator.Callback, CallbackInvoker {
    public final Object target;

    public SentryCallbackWrapper(Object obj) {
        this.target = obj;
    }

    @Override
    public void onEvent(io.sentry.IScope eVar) {
        io.sentry.android.core.h0 h0Var = (io.sentry.android.core.h0) this.target;
        AtomicLong lastUpdated = h0Var.a;
        // Acts only while the stored time is still 0: the session's start time is copied once and
        // b is set, and later events change nothing; a missing session or start time leaves it at
        // 0.
        if (lastUpdated.get() == 0L) {
            io.sentry.Session session = eVar.k();
            if (session != null) {
                Date started = session.a;
                if ((started == null ? null : (Date) started.clone()) != null) {
                    lastUpdated.set((started == null ? null : (Date) started.clone()).getTime());
                    h0Var.b.set(true);
                }
            }
        }
    }

    @Override // unnamed.CallbackInvoker
    public void invoke(Object obj) {
        ((ConfigEvents.Listener) obj).onSettingsChanged(((SettingsHolder) this.target).settings);
    }
}
