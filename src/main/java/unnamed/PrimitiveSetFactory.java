/*
 * Adapts one KeyTypeManager to the registry's container interface. Each key manager request wraps
 * that same type manager in a new KeyManagerImpl, either for a requested primitive class or for
 * the manager's first primitive class. The supported-primitive set comes from the keys of the
 * manager's factories.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Set;

public final class PrimitiveSetFactory implements KeyManagerRegistry.KeyManagerContainer {
    public final KeyTypeManager keyManager;

    public PrimitiveSetFactory(KeyTypeManager keyTypeManager) {
        this.keyManager = keyTypeManager;
    }

    @Override
    public final KeyManagerImpl getKeyManager(Class cls) throws GeneralSecurityException {
        try {
            return new KeyManagerImpl(this.keyManager, cls);
        } catch (IllegalArgumentException e) {
            // The IllegalArgumentException from KeyManagerImpl's constructor is rethrown as the
            // checked GeneralSecurityException this interface declares, and the cause is kept.
            throw new GeneralSecurityException("Primitive type not supported", e);
        }
    }

    @Override
    public final KeyManagerImpl untypedKeyManager() {
        KeyTypeManager keyTypeManager = this.keyManager;
        // No class is requested here, so firstPrimitiveClass is used. Unlike getKeyManager, an
        // IllegalArgumentException from this constructor call is not converted.
        return new KeyManagerImpl(keyTypeManager, keyTypeManager.firstPrimitiveClass);
    }

    @Override
    public final Class<?> getImplementingClass() {
        // Returns the runtime class of the wrapped manager, not of this container.
        return this.keyManager.getClass();
    }

    @Override
    public final Set<Class<?>> supportedPrimitives() {
        return this.keyManager.factories.keySet();
    }
}
