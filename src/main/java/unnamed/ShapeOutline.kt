package unnamed

/** The outline that a [BorderShape] creates. */
typealias ShapeOutline = androidx.compose.ui.graphics.Outline
