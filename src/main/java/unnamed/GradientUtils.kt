@file:JvmName("GradientUtils")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import android.os.Build

/** Counts the fully transparent colors between the first and the last one; always 0 on API 26 and above. */
fun countZeroWidthStops(colors: List<Color>): Int {
    var count = 0
    // From API 26 no color is expanded, so no extra slots are needed.
    if (Build.VERSION.SDK_INT >= 26) return 0
    val n = colors.lastIndex
    // The first and last colors are skipped because they expand into only one entry each in
    // toColorIntArray.
    for (i in 1 until n) {
        val c2 = colors[i]
        if (c2.alpha == 0f) {
            count++
        }
    }
    return count
}

/**
 * Converts a list of [Color] objects to an [IntArray]. Below API 26 each fully transparent color is replaced by
 * transparent copies of its neighbours.
 */
fun toColorIntArray(zeroWidthColorStops: Int, colors: List<Color>): IntArray {
    // On API 26 and above the colors map one-to-one and zeroWidthColorStops is ignored.
    return if (Build.VERSION.SDK_INT >= 26) {
        IntArray(colors.size) { index -> colors[index].toArgb() }
    } else {
        // zeroWidthColorStops must come from countZeroWidthStops on the same list, or the writes
        // overrun. Example: red, transparent, blue gives 3 + 1 = 4 entries.
        val newColors = IntArray(colors.size + zeroWidthColorStops)
        val n = colors.lastIndex
        var newIndex = 0
        for (i in colors.indices) {
            val c2 = colors[i]
            if (c2.alpha == 0f) {
                if (i == 0) {
                    // A transparent first color reads colors[1], so this needs at least two
                    // colors.
                    newColors[newIndex++] = colors[1].copy(alpha = 0f).toArgb()
                } else if (i == n) {
                    newColors[newIndex++] = colors[i - 1].copy(alpha = 0f).toArgb()
                } else {
                    newColors[newIndex++] = colors[i - 1].copy(alpha = 0f).toArgb()
                    newColors[newIndex++] = colors[i + 1].copy(alpha = 0f).toArgb()
                }
            } else {
                newColors[newIndex++] = c2.toArgb()
            }
        }
        newColors
    }
}

/** Builds the stop positions array, repeating the position of each fully transparent inner color. */
fun buildStopPositions(
    mutColorStops: ArrayList<Float>?,
    colors: List<Color>,
    zeroWidthColorStops: Int,
): FloatArray? {
    if (zeroWidthColorStops == 0) {
        return mutColorStops?.toFloatArray()
    }

    val positions = FloatArray(colors.size + zeroWidthColorStops)
    var idx = 0
    positions[idx++] = mutColorStops?.get(0) ?: 0f
    val n = colors.lastIndex
    for (i in 1 until n) {
        val prevColor = colors[i]
        // Without stops, positions are spread evenly. With 5 colors they are 0, 0.25, 0.5, 0.75
        // and 1.
        val p = mutColorStops?.get(i) ?: (i.toFloat() / colors.lastIndex)
        positions[idx++] = p
        if (prevColor.alpha == 0f) {
            // The repeated position leaves zero width between the two transparent copies written
            // by toColorIntArray.
            positions[idx++] = p
        }
    }
    // idx is now the final slot, because the first and last colors each take exactly one entry.
    positions[idx] = mutColorStops?.get(colors.lastIndex) ?: 1f

    return positions
}

/** Validates that colorStops (if non-null) has equal size to colors, else that there are at least 2 colors. */
fun validateColorStops(colors: List<Color>, colorStops: ArrayList<Float>?) {
    if (colorStops == null) {
        require(colors.size >= 2) { "colors must have length of at least 2 if colorStops is omitted." }
    } else {
        require(colors.size == colorStops.size) { "colors and colorStops arguments must have equal length." }
    }
}
