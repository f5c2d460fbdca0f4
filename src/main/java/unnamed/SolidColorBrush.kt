package unnamed

/** Compose's one-colour brush under the name the text paint checks it by (ComposeTextPaint: `brush is SolidColorBrush`). */
typealias SolidColorBrush = androidx.compose.ui.graphics.SolidColor
