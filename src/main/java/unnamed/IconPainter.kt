package unnamed

/** The painter of a button's or a dialog's icon. */
typealias IconPainter = androidx.compose.ui.graphics.painter.Painter
