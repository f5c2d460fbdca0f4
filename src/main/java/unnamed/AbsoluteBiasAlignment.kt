/*
 * Computes alignment offsets from a bias in [-1, 1] mapped onto the free space as round((1 + bias)
 * * free / 2). The nested Horizontal handles one axis with Int sizes, and the outer class handles
 * two axes packed into a Long. Neither reads the layout direction.
 */
package unnamed

/** Alignment that ignores the layout direction; the vertical bias is fixed at -1. */
class AbsoluteBiasAlignment(
    private val horizontalBias: Float
) : Aligner {

    class Horizontal(val bias: Float) : Aligner.HorizontalAligner {
        override fun align(size: Int, space: Int, layoutDirection: DirectionMode): Int {
            // A free space of 100 - 20 = 80 gives 0 for bias -1, 40 for bias 0 and 80 for bias 1;
            // a negative free space gives a negative offset.
            return Math.round((1 + this.bias) * ((space - size) / 2.0f))
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return if (other is AbsoluteBiasAlignment.Horizontal) {
                java.lang.Float.compare(this.bias, other.bias) == 0
            } else false
        }

        override fun hashCode(): Int {
            return java.lang.Float.hashCode(this.bias)
        }

        override fun toString(): String {
            return "Horizontal(bias=${this.bias})"
        }
    }

    override fun align(size: Long, space: Long, layoutDirection: DirectionMode): Long {
        // The high and low halves of size are taken from those of space separately, so the
        // horizontal and vertical free space are computed independently.
        val packed = SizePacking.pack(
            (space shr 32).toInt() - (size shr 32).toInt(),
            (space and 0xFFFFFFFFL).toInt() - (size and 0xFFFFFFFFL).toInt()
        )
        val f: Float = 1.0f
        return DayIndexCalculator.pack(
            Math.round((this.horizontalBias + f) * ((packed shr 32).toInt() / 2.0f)),
            Math.round((f + -1.0f) * ((packed and 0xFFFFFFFFL).toInt() / 2.0f))
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AbsoluteBiasAlignment) {
            return false
        }
        if (java.lang.Float.compare(this.horizontalBias, other.horizontalBias) != 0) {
            return false
        }
        return java.lang.Float.compare(-1.0f, -1.0f) == 0
    }

    override fun hashCode(): Int {
        return java.lang.Float.floatToIntBits(-1.0f) + java.lang.Float.floatToIntBits(
            this.horizontalBias
        ) * 31
    }

    override fun toString(): String {
        return "BiasAbsoluteAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + -1.0f + ')'
    }
}
