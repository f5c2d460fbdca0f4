/*
 * Combines Predicates into new ones. The other predicate is checked for null when combining, not
 * when first tested.
 */
package j$.util.function;

import java.util.function.Predicate;

/** The desugared library's holder of java.util.function.Predicate's default methods. */
public final class Predicate$_CC {
    private Predicate$_CC() {
    }

    /**
     * Short-circuits, so other is not tested when self returns false.
     */
    public static <T> Predicate<T> $default$and(Predicate<T> self, Predicate<? super T> other) {
        java.util.Objects.requireNonNull(other);
        return value -> self.test(value) && other.test(value);
    }

    /**
     * Tests self on each call; the inversion is not cached.
     */
    public static <T> Predicate<T> $default$negate(Predicate<T> self) {
        return value -> !self.test(value);
    }

    /**
     * Short-circuits, so other is tested only when self returns false.
     */
    public static <T> Predicate<T> $default$or(Predicate<T> self, Predicate<? super T> other) {
        java.util.Objects.requireNonNull(other);
        return value -> self.test(value) || other.test(value);
    }
}
