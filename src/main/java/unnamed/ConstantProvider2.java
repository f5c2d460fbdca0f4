/*
 * A provider whose get returns the DeepLinkNavigator singleton. It first calls getClass on the
 * stored dependency, which throws if that dependency is null.
 */
package unnamed;

public final class ConstantProvider2 implements Provider6 {
    public final ModuleDependency dependency;

    public ConstantProvider2(ModuleDependency moduleDependency) {
        this.dependency = moduleDependency;
    }

    @Override
    public final Object get() {
        this.dependency.getClass();
        return DeepLinkNavigator.INSTANCE;
    }
}
