@file:Suppress("ClassName")

package unnamed

import androidx.compose.ui.layout.ContentScale

/** ContentScale.Companion under its lost field name: `ContentScale.a`. */
val ContentScale.Companion.a: ContentScaleFields get() = ContentScaleFields

/** The scales of ContentScale.Companion under their lost field names (the fields in declaration order). */
object ContentScaleFields {
    val a: ContentScale get() = ContentScale.Crop
    val b: ContentScale get() = ContentScale.Fit
    val c: ContentScale get() = ContentScale.FillHeight
    val d: ContentScale get() = ContentScale.FillWidth
    val e: ContentScale get() = ContentScale.Inside
    val f: ContentScale get() = ContentScale.None
    val g: ContentScale get() = ContentScale.FillBounds
}
