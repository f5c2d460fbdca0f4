package unnamed

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * RatingBar's default star shape: a five-pointed star filling the given size, first point up
 * (inner radius 0.382 of the outer one). DrawRecordingFactory closes the path.
 */
val StrokeRound: DrawRecordingFactory = DrawRecordingFactory { path, size, _ ->
    val cx = size.width / 2f
    val cy = size.height / 2f
    val outer = min(size.width, size.height) / 2f
    val inner = outer * 0.382f
    for (i in 0 until 10) {
        val r = if (i % 2 == 0) outer else inner
        val a = -PI / 2 + i * PI / 5
        val x = cx + (r * cos(a)).toFloat()
        val y = cy + (r * sin(a)).toFloat()
        if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
    }
}
