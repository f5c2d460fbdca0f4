/*
 * Holds one Dependency, which goes through NullChecks.checkNotNull before it is stored.
 */
package unnamed;

public final class DependencyHolder2 {
    public final Dependency dependency;

    public DependencyHolder2(Dependency dependency) {
        NullChecks.checkNotNull(dependency);
        this.dependency = dependency;
    }
}
