/*
 * Optional variant that always holds a value; equality, hash code and text all follow the held
 * value.
 */
package unnamed;

public final class PresentOptional<T> extends SerializableValue<T> {
    public final T value;

    public PresentOptional(T t) {
        this.value = t;
    }

    @Override
    public final T getValue() {
        return this.value;
    }

    @Override
    public final boolean hasValue() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another PresentOptional can be equal, and only when the held values are equal.
        if (!(obj instanceof PresentOptional)) {
            return false;
        }
        return this.value.equals(((PresentOptional) obj).value);
    }

    @Override
    public final int hashCode() {
        // Adding a fixed constant makes the hash differ from the value's own hash code.
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return "Optional.of(" + this.value + ")";
    }
}
