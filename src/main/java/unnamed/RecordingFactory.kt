package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * A shape that records its outline for a given size (DrawRecordingFactory runs its draw block on a
 * fresh path). It is drawn as a Compose Shape (RatingBar's star is handed to border / clip as one):
 * createOutline hands on to create and turns its BoundsSource into Compose's Outline. The direction
 * is Compose's LayoutDirection (DrawRecordingFactory names it ContentDirection).
 */
interface RecordingFactory : Shape {
    fun create(size: PackedSize, direction: LayoutDirection, density: DisplayDensity): BoundsSource

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        when (val source = create(size, layoutDirection, density)) {
            is BoundsSource.RectBoundsSource ->
                source.bounds.let { Outline.Rectangle(Rect(it.left, it.top, it.right, it.bottom)) }
            is BoundsSource.PathShapeSource -> Outline.Rounded(source.rect)
            is BoundsSource.ViewBoundsSource -> Outline.Generic(source.view)
        }
}
