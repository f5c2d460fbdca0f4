/*
 * Provider whose getValue reads the holder's value field on every call, returning whatever it
 * holds then.
 */
package unnamed;

import javax.inject.Provider;

public final class ValueSupplier4 implements Provider {
    public final SourceHolder holder;

    public ValueSupplier4(SourceHolder stateHolder) {
        this.holder = stateHolder;
    }

    @Override
    public final Object getValue() {
        return this.holder.value;
    }
}
