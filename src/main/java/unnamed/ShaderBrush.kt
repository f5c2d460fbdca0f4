/*
 * Abstract brush that applies itself to a paint for a given alpha and size. Its factory builds
 * linear gradients: a vertical one from explicit color stops, and a horizontal one from a plain
 * color list.
 */
package unnamed

abstract class ShaderBrush {
    abstract fun applyTo(
        alpha: Float,
        size: Long,
        p: PaintAdapter,
    )

    object ShaderBrushFactory {
        // Each pair supplies a stop position first and a color second, kept in input order. The
        // gradient runs down from y 0 to an infinite y.
        fun fromStops(vararg colorStops: Pair<Float, Color2>): LinearGradient {
            val start = MathUtils2.offset(
                x = 0f,
                y = 0f,
            )

            val end = MathUtils2.offset(
                x = 0f,
                y = Float.POSITIVE_INFINITY,
            )

            return LinearGradient(
                colorStops.map { it.second },
                colorStops.map { it.first },
                start,
                end,
                0,
            )
        }

        // With the defaults, the gradient spans from x 0 to infinity. Passing null stops leaves
        // color placement to LinearGradient.
        fun linearGradient(
            colors: List<Color2>,
            startX: Float = 0f,
            endX: Float = Float.POSITIVE_INFINITY,
        ): LinearGradient {
            val start = MathUtils2.offset(
                x = startX,
                y = 0f,
            )

            val end = MathUtils2.offset(
                x = endX,
                y = 0f,
            )

            return LinearGradient(
                colors,
                null,
                start,
                end,
                0,
            )
        }
    }
}
