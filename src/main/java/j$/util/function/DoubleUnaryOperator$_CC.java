/*
 * Combines two DoubleUnaryOperators into one. The other operator is checked for null at
 * combination time, not on the first call.
 */
package j$.util.function;

import java.util.function.DoubleUnaryOperator;

/** The desugared library's holder of java.util.function.DoubleUnaryOperator's default methods. */
public final class DoubleUnaryOperator$_CC {
    private DoubleUnaryOperator$_CC() {
    }

    /**
     * Example: with self x+1 and after x*2, input 3 gives (3+1)*2 = 8.
     */
    public static DoubleUnaryOperator $default$andThen(DoubleUnaryOperator self, DoubleUnaryOperator after) {
        java.util.Objects.requireNonNull(after);
        return value -> after.applyAsDouble(self.applyAsDouble(value));
    }

    /**
     * Example: with self x+1 and before x*2, input 3 gives 3*2+1 = 7.
     */
    public static DoubleUnaryOperator $default$compose(DoubleUnaryOperator self, DoubleUnaryOperator before) {
        java.util.Objects.requireNonNull(before);
        return value -> self.applyAsDouble(before.applyAsDouble(value));
    }
}
