/*
 * Builds a Compose VectorPainter from a VectorImage by copying its group tree into painter-side
 * nodes and applying size, viewport, mirroring and tint. rememberVectorPainter caches the painter
 * per image generation and density, so a change to either one rebuilds it. buildVectorGroup walks
 * the source tree recursively.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.platform.LocalDensity

@Composable
fun rememberVectorPainter(image: VectorImage): VectorPainter {
    val density = LocalDensity.current
    // Both keys packed into one long: generation id in the high half, density in the low half
    val key = (image.generationId.toRawBits().toLong() shl 32) or
        (density.density.toRawBits().toLong() and 0xffffffffL)

    // The block runs again only when the packed key changes. If other image fields change while
    // generation and density stay the same, the old painter is kept.
    return remember(key) {
        val root = VectorGroup2()
        buildVectorGroup(root, image.root)

        // Default width and height are converted to pixels with the current density.
        val size = SizeFactory.packOffset(density.toPx(image.defaultWidth), density.toPx(image.defaultHeight))
        // A NaN viewport dimension falls back to the pixel size. For example, a NaN viewportWidth
        // with defaultWidth 24 at density 2 gives 48.
        val viewportWidth = image.viewportWidth.takeUnless { it.isNaN() } ?: DimensionValue.width(size)
        val viewportHeight = image.viewportHeight.takeUnless { it.isNaN() } ?: DimensionValue.height(size)
        val viewportSize = SizeFactory.packOffset(viewportWidth, viewportHeight)
        val painter = VectorPainter(root)

        // A tint color equal to 16L produces no color filter, so colorFilter stays null.
        val tint = image.tintColor.takeIf { it != 16L }
        val colorFilter = tint?.let { color -> DefaultParser.Factory.createBlendFilter(image.tintBlendMode, color) }

        painter.s.value = DimensionValue(size)
        painter.t.value = image.autoMirror
        painter.u.apply {
            colorFilterState.value = colorFilter
            viewportSizeState.value = DimensionValue(viewportSize)
            name = image.name
        }

        painter
    }
}

/**
 * Each path or group child is inserted at the index it had in source.
 */
fun buildVectorGroup(group: VectorGroup2, source: VectorGroup) {
    source.children.forEachIndexed { index, child ->
        when (child) {
            is PathElement -> {
                val path = VectorPathNode().apply {
                    pathData = child.pathData
                    fillType = child.fillType
                    fillBrush = child.fillBrush
                    fillAlpha = child.fillAlpha
                    strokeColor = child.strokeColor
                    strokeAlpha = child.strokeAlpha
                    strokeWidth = child.strokeWidth
                    strokeLineCap = child.strokeLineCap
                    strokeLineJoin = child.strokeLineJoin
                    strokeMiter = child.strokeMiter
                    trimPathStart = child.trimPathStart
                    trimPathEnd = child.trimPathEnd
                    trimPathOffset = child.trimPathOffset
                }
                group.insertChild(index, path)
            }

            is VectorGroup -> {
                val childGroup = VectorGroup2().apply {
                    name = child.name
                    pivotX = child.pivotX
                    pivotY = child.pivotY
                    rotation = child.rotation
                    scaleX = child.scaleX
                    scaleY = child.scaleY
                    translationX = child.translationX
                    translationY = child.translationY
                    clipPathData = child.clipPathData
                }
                // The nested group is filled completely before it is attached to its parent, so
                // the recursion depth follows the nesting depth of the source.
                buildVectorGroup(childGroup, child)

                group.insertChild(index, childGroup)
            }

            else -> {}
        }
    }
}
