/*
 * Maps an IntSize by transforming its width and keeping its height; with a doubling transform,
 * 10x5 becomes 20x5.
 */
package unnamed

import androidx.compose.ui.unit.IntSize as DurationHolder
import androidx.compose.ui.unit.IntSize as packSize

internal class IntSizeMapper(val transform: (Int) -> Int): (DurationHolder) -> DurationHolder {
    override fun invoke(size: DurationHolder): DurationHolder {
        return size.run { packSize(transform(width), height) }
    }
}
