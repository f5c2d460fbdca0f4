/*
 * Provider that, on every get, creates a fresh QuoteItemizationFragmentInjectorFactory from the
 * component field of the captured CraftsmenComponentImpl.
 */
package unnamed;

public final class HolderSupplier implements Provider5<Object> {

    public final CraftsmenComponent.CraftsmenComponentImpl holder;

    public HolderSupplier(CraftsmenComponent.CraftsmenComponentImpl holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return new CraftsmenComponent.QuoteItemizationFragmentInjectorFactory(holder.component);
    }

}
