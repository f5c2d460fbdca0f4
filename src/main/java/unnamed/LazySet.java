/*
 * Serves a set of instances that are pulled from pending providers on first access and afterwards
 * returned as an unmodifiable view of a concurrent set.
 */
package unnamed;

import com.google.firebase.inject.Provider;
import j$.util.DesugarCollections;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.Set;

public final class LazySet<T> implements Provider {
    public volatile Set<Provider<T>> pendingProviders;
    public volatile Set<T> instances;

    public final synchronized void drainPending() {
        for (Provider<T> provider : pendingProviders) {
            instances.add(provider.get());
        }
        // Clearing the pending set means each provider's get runs at most once.
        pendingProviders = null;
    }

    @Override
    public final Object get() {
        // Double-checked locking on the volatile field: only the first caller to see null creates
        // the set and drains the providers, so pendingProviders must be non-null by then.
        if (instances == null) {
            synchronized (this) {
                if (instances == null) {
                    instances = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    drainPending();
                }
            }
        }
        return DesugarCollections.unmodifiableSet(instances);
    }

    public LazySet() {
        throw null;
    }

    public LazySet(int ignored) {}
}
