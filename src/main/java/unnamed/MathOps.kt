/*
 * Holds shared integer min and max operations built from function-reference objects.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

object MathOps {
    val minOp = IntBinaryOperation(MinFunction)
    val maxOp = IntBinaryOperation(MaxFunction)

    // Function references to the Int overloads of kotlin.math.min and kotlin.math.max.
    object MinFunction : FunctionReferenceImpl(2, Class.forName("kotlin.math.MathKt"), "min", "min(II)I", 1),
        Function2<Int, Int, Int> {
        // Example: invoke(3, -2) returns -2, while the max object returns 3 for the same pair.
        override fun invoke(p1: Int, p2: Int) = Math.min(p1, p2)
    }

    object MaxFunction : FunctionReferenceImpl(2, Class.forName("kotlin.math.MathKt"), "max", "max(II)I", 1),
        Function2<Int, Int, Int> {
        override fun invoke(p1: Int, p2: Int) = Math.max(p1, p2)
    }
}
