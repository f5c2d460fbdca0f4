/*
 * Works out a target size and a scale factor. resolveSizeSpec takes width and height from the
 * specs or from the size's dimensions, caps them by exact limits and packs them into one Long.
 * computeScaleFactor gives the ratio of target to spec.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min

internal fun resolveSizeSpec(
    widthSpec: Int,
    heightSpec: Int,
    size: Size3,
    scaleMode: ScaleMode,
    limits: Size3,
): Long {
    val w: Int
    val h: Int
    // When size is Size3.square, the given specs are used unchanged.
    if (size == Size3.square) {
        h = heightSpec
        w = widthSpec
    } else {
        w = resolveDimension(size.width, scaleMode)
        h = resolveDimension(size.height, scaleMode)
    }

    var resolvedW = w
    val tmpW = limits.width
    if (tmpW is SizeDimension.Exact) {
        val limit = tmpW.pixels
        // MIN_VALUE and MAX_VALUE mark an unbounded side and are kept, so an exact limit caps only
        // concrete sizes. For example, a limit of 500 turns 800 into 500.
        if (resolvedW != Integer.MIN_VALUE && resolvedW != Integer.MAX_VALUE) {
            resolvedW = min(limit, resolvedW)
        }
    }

    var resolvedH = h
    val tmpH = limits.height
    if (tmpH is SizeDimension.Exact) {
        val limit = tmpH.pixels
        if (resolvedH != Integer.MIN_VALUE && resolvedH != Integer.MAX_VALUE) {
            resolvedH = min(limit, resolvedH)
        }
    }

    // Width goes in the high 32 bits and height in the low 32 bits. The mask stops a negative
    // height from filling the high bits.
    return resolvedW.toLong().shl(32) or (resolvedH.toLong() and 4294967295L)
}

internal fun computeScaleFactor(
    widthSpec: Int,
    heightSpec: Int,
    targetWidth: Int,
    targetHeight: Int,
    scaleMode: ScaleMode,
): Double {
    val scaleW = targetWidth.toDouble() / widthSpec.toDouble()
    val scaleH = targetHeight.toDouble() / heightSpec.toDouble()
    return when (scaleMode) {
        // FILL takes the larger ratio so that both sides cover the target. For example, spec
        // 100x200 with target 300x300 gives 3.0, and other modes give 1.5.
        ScaleMode.FILL -> max(scaleW, scaleH)
        else -> min(scaleW, scaleH)
    }
}

internal fun resolveDimension(d: SizeDimension, scale: ScaleMode): Int {
    return if (d is SizeDimension.Exact) {
        d.pixels.toInt()
    } else {
        if (scale == ScaleMode.FILL) Integer.MIN_VALUE else Integer.MAX_VALUE
    }
}

/** The functions above under their file's name, as DrawableToBitmap calls them. */
internal object ScaleMathKt {
    fun resolveSizeSpec(widthSpec: Int, heightSpec: Int, size: Size3, scaleMode: ScaleMode, limits: Size3): Long =
        unnamed.resolveSizeSpec(widthSpec, heightSpec, size, scaleMode, limits)

    fun computeScaleFactor(widthSpec: Int, heightSpec: Int, targetWidth: Int, targetHeight: Int, scaleMode: ScaleMode): Double =
        unnamed.computeScaleFactor(widthSpec, heightSpec, targetWidth, targetHeight, scaleMode)
}
