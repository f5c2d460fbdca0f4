/*
 * Provider6 whose get returns a new ModulePreallocator on every call.
 */
package unnamed;

public final class ProviderSupplier2 implements Provider6 {
    public final ModuleDependency owner;

    public ProviderSupplier2(ModuleDependency moduleDependency) {
        this.owner = moduleDependency;
    }

    @Override
    public final Object get() {
        // Dereferences owner, so a null owner throws NullPointerException here before any object
        // is built.
        this.owner.getClass();
        return new ModulePreallocator();
    }
}
