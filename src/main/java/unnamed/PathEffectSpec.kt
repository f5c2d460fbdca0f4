package unnamed

/** The effect applied to the outline of a stroked shape (compose PathEffect). */
typealias PathEffectSpec = androidx.compose.ui.graphics.PathEffect
