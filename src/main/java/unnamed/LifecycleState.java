/*
 * Three shared named states with a printable label; equality is Object identity, so a new instance
 * with the same label does not equal the constant.
 */
package unnamed;

public final class LifecycleState {
    public static final LifecycleState ENABLED = new LifecycleState("ENABLED");
    public static final LifecycleState DISABLED = new LifecycleState("DISABLED");
    public static final LifecycleState DESTROYED = new LifecycleState("DESTROYED");
    public final String label;

    public LifecycleState(final String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return label;
    }
}
