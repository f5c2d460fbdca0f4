/*
 * Adapts a Kotlin one-argument function into a Java DoubleUnaryOperator by boxing each operand and
 * unboxing the function's result.
 */
package unnamed;

import j$.util.function.DoubleUnaryOperator$_CC;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final Function1 function;

    public DoubleFunctionAdapter(Function1 function1) {
        this.function = function1;
    }

    public final DoubleUnaryOperator andThen(DoubleUnaryOperator operator) {
        // andThen and compose come from the desugared library's default implementations.
        return DoubleUnaryOperator$_CC.$default$andThen(this, operator);
    }

    @Override // java.util.function.DoubleUnaryOperator
    public final double applyAsDouble(double operand) {
        // The function must return a Number, or the cast throws ClassCastException.
        return ((Number) this.function.invoke(Double.valueOf(operand))).doubleValue();
    }

    public final DoubleUnaryOperator compose(DoubleUnaryOperator operator) {
        return DoubleUnaryOperator$_CC.$default$compose(this, operator);
    }
}
