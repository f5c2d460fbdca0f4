/*
 * Fills a BoundsSource in a DrawScope with one colour, picking the draw call by subtype: a
 * rectangle, a path, or a rounded rectangle when a path source has no path. The file-level
 * suppression lets the code reach Compose members that are not normally visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import unnamed.BoundsSource.*

fun drawShape(scope: DrawScope, source: BoundsSource, color: Color) =
    scope.run {
        when (source) {
            is RectBoundsSource -> {
                // The bounds map directly: the top-left corner becomes the offset, and the width
                // and height become the size.
                val b = source.bounds
                drawRect(
                    color = color,
                    topLeft = Offset(b.left, b.top),
                    size = Size(b.width, b.height),
                )
            }

            is PathShapeSource -> {
                val p = source.path
                if (p != null) {
                    drawPath(path = p, color = color)
                } else {
                    val c = source.rect
                    // Only the horizontal bottom-left radius is used for all corners
                    val radius = c.bottomLeftRadius.x
                    // For example, a bottom-left radius of (8, 4) draws all four corners at 8 by
                    // 8, ignoring both the vertical 4 and the other corners' radii.
                    drawRoundRect(
                        color = color,
                        topLeft = Offset(c.left, c.top),
                        size = Size(c.width, c.height),
                        cornerRadius = CornerRadius(radius, radius),
                    )
                }
            }

            is ViewBoundsSource -> {
                drawPath(path = source.view, color = color)
            }
        }
    }

/** Compose's RoundRect.bottomLeftCornerRadius under the name the fill reads. */
private val androidx.compose.ui.geometry.RoundRect.bottomLeftRadius: CornerRadius
    get() = bottomLeftCornerRadius
