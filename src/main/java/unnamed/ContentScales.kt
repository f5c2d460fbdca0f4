package unnamed

import androidx.compose.ui.layout.ContentScale

/** Content scales under the names the compiled image rows read them by (ExpandableImageRow's icon: `fit`). */
object ContentScales {
    val fit: ContentScale = ContentScale.Fit
}
