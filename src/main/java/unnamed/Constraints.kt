/*
 * Turns wrapping and overflow settings into packed layout constraints and a minimum line count.
 * resolveConstraints picks a width ceiling from the incoming constraints, clamps a density-based
 * pixel width into it, then derives the height bound from that width through toPackedDimension,
 * capped by the incoming max height.
 */
package unnamed

import androidx.compose.ui.unit.Constraints

fun resolveConstraints(
    constraints: Long,
    softWrap: Boolean,
    overflow: Int,
    density: Float
): Long {
    // The width ceiling is the incoming max width only when wrapping or overflow flag 2 is set and
    // the width is bounded; otherwise it is unbounded.
    val minWidth = if (softWrap || StyleUtils.hasFlag(overflow, 2)) {
        if (!Constraints.hasBoundedWidth(constraints)) {
            Int.MAX_VALUE
        } else {
            Constraints.maxWidth(constraints)
        }
    } else {
        Int.MAX_VALUE
    }

    // For example, with an incoming min of 0 and a ceiling of 300, a toIntPx result of 500 becomes
    // 300.
    val maxWidth = if (Constraints.minWidth(constraints) != minWidth) {
        toIntPx(density).coerceIn(Constraints.minWidth(constraints), minWidth)
    } else {
        minWidth
    }

    val maxHeight = Constraints.maxHeight(constraints)
    // This is always 0, so the result has no minimum width.
    val composeMinWidth = minOf(0, 0x3FFFE)
    val maxComposeWidth = if (maxWidth == Int.MAX_VALUE) maxWidth else minOf(maxWidth, 0x3FFFE)
    val maxComposeHeight = toPackedDimension(
        if (maxComposeWidth == Int.MAX_VALUE) composeMinWidth else maxComposeWidth
    )
    val finalHeight = if (maxHeight != Int.MAX_VALUE) {
        minOf(maxComposeHeight, maxHeight)
    } else {
        Int.MAX_VALUE
    }

    return createConstraints(
        minWidth = composeMinWidth,
        maxWidth = maxComposeWidth,
        minHeight = minOf(maxComposeHeight, 0),
        maxHeight = finalHeight
    ).packedValue
}

fun resolveMinLines(softWrap: Boolean, overflow: Int, minLines: Int): Int {
    // One line is forced only without wrapping and with flag 2 set.
    return if (softWrap || !StyleUtils.hasFlag(overflow, 2)) {
        minLines.coerceAtLeast(1)
    } else {
        1
    }
}
