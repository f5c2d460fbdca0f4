package unnamed

/** One side's border: stroke width and colour. */
typealias BorderLine = BorderStyle

/** A border [strokeWidth] dp wide, as BorderStyle's Float form (a function: see BorderStyle.kt). */
fun BorderLine(strokeWidth: Float, color: androidx.compose.ui.graphics.Color): BorderStyle = BorderStyle(strokeWidth, color)
