package unnamed;

/**
 * Value object whose only state is the constant {@code 0f}; all instances are equal.
 */
public final class EmptyValueKey {
    public EmptyValueKey() {}

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || EmptyValueKey.class != o.getClass()) return false;

        EmptyValueKey that = (EmptyValueKey) o;
        // No field is compared, so any two instances of this exact class are equal.
        return Float.compare(0.0f, 0.0f) == 0;
    }

    @Override
    public final int hashCode() {
        // Every instance gets this same constant, which keeps it consistent with equals.
        return Float.floatToIntBits(0.0f) + 16337;
    }

    public EmptyValueKey(int i) {}
}
