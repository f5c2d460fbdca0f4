/*
 * Puts a Google Maps Circle into a Compose tree whose applier is a MarkerCollection, so the circle
 * follows composition. The first composition builds the circle from all arguments through
 * CircleOptions and wraps it with the click handler in a CircleNode. Later recompositions write
 * only the changed arguments straight onto the existing Circle.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem

@Composable
fun MapCircle(
    center: LatLng,
    clickable: Boolean = false,
    fillColor: Color,
    radius: Double,
    strokeColor: Color,
    strokePattern: List<PatternItem>? = null,
    strokeWidth: Float,
    tag: Any? = null,
    visible: Boolean = true,
    zIndex: Float = 0f,
    onClick: (Circle) -> Unit = {},
) {
    // Outside a MarkerCollection applier parent is null, so checkNotNull below throws an
    // IllegalStateException instead of adding a circle.
    val parent = currentComposer.applier as? MarkerCollection
    // The factory runs once when the node enters the tree; each update line runs only when its
    // value differs from the last composition. Colors are turned into ARGB ints on both paths, and
    // the tag is set on the created Circle, not through the options.
    ComposeNode<CircleNode, MarkerCollection>(
        factory = {
            val circle = checkNotNull(
                parent?.map?.addCircle(
                    CircleOptions()
                        .center(center)
                        .clickable(clickable)
                        .fillColor(fillColor.toArgb())
                        .radius(radius)
                        .strokeColor(strokeColor.toArgb())
                        .strokePattern(strokePattern)
                        .strokeWidth(strokeWidth)
                        .visible(visible)
                        .zIndex(zIndex)
                )
            )
            circle.tag = tag
            CircleNode(circle, onClick)
        },
        update = {
            update(onClick) { this.onCircleClick = it }
            update(center) { this.circle.center = it }
            update(clickable) { this.circle.isClickable = it }
            update(fillColor) { this.circle.fillColor = it.toArgb() }
            update(radius) { this.circle.radius = it }
            update(strokeColor) { this.circle.strokeColor = it.toArgb() }
            update(strokePattern) { this.circle.strokePattern = it }
            update(strokeWidth) { this.circle.strokeWidth = it }
            update(tag) { this.circle.tag = it }
            update(visible) { this.circle.isVisible = it }
            update(zIndex) { this.circle.zIndex = it }
        }
    )
}
