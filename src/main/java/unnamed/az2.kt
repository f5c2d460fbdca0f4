package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path

/** Compose's Path under its lost name, with the two members the shape helpers call (AnimationHelpers2). */
typealias az2 = Path

/** addPath with the offset packed in a Long (x in the high 32 bits, y in the low 32, as Offset packs it). */
fun Path.j(path: Path, offset: Long) =
    addPath(path, Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt())))

/** addRoundRect. */
fun Path.k(roundRect: RoundRect, direction: Path.Direction) = addRoundRect(roundRect, direction)
