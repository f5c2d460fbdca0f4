package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

private val defaultRadiusDp = 10.dp

/**
 * A 30 by 40 size gives a 25 px radius.
 */
fun Density.calculateCornerRadius(extended: Boolean, size: Size): Float {
    // Half of the diagonal of the given size
    val corner = Offset(size.width, size.height).getDistance() / 2

    return if (extended) {
        // The 10 dp extra is converted with the current density, so it scales per screen.
        corner + defaultRadiusDp.toPx()
    } else {
        corner
    }
}

// x is stored as float bits in the high 32 bits, y in the low 32 bits
@JvmInline
value class CornerRadius(
    val packedValue: Long,
) {
    val x: Float
        get() {
            // shr 32 keeps the high word for x. The 0xffffffff mask below keeps the low word for
            // y.
            val floatVal = (packedValue shr 32).toInt()
            return Float.fromBits(floatVal)
        }

    val y: Float
        get() {
            val floatVal = (packedValue and 0xffffffffL).toInt()
            return Float.fromBits(floatVal)
        }

    fun isEqual(other: Long): Boolean {
        return packedValue == other
    }

    /**
     * Equal radii print in circular form with a single value, for example x = y = 4. Unequal radii
     * such as 4 and 2 print in elliptical form with both values.
     */
    fun toText(): String {
        if (x == y) {
            val radius = formatFloat(x)
            return "CornerRadius.circular(${radius})"
        } else {
            val x = formatFloat(this.x)
            val y = formatFloat(this.y)
            return "CornerRadius.elliptical($x, $y)"
        }
    }

    companion object Defaults {
        val zero: Long = PackFloats.packFloats(
            0.0f,
            0.0f,
        )

        /** [isEqual] on two packed radii (RoundRect's equals). */
        fun isEqual(radius: Long, other: Long): Boolean = CornerRadius(radius).isEqual(other)

        /** The x radius of a packed radius (the graphics layer's and RoundRect's call form). */
        fun getX(packed: Long): Float = CornerRadius(packed).x

        /** The y radius of a packed radius. */
        fun getY(packed: Long): Float = CornerRadius(packed).y

        /** [toText] of a packed radius (RoundRect's toString). */
        fun toText(packed: Long): String = CornerRadius(packed).toText()
    }
}

/** The x and y radius of a packed [CornerRadius] (the canvas draw scope's round rects). */
object CornerRadiusValues {
    fun x(cornerRadius: Long): Float = CornerRadius(cornerRadius).x

    fun y(cornerRadius: Long): Float = CornerRadius(cornerRadius).y
}
