package androidx.compose.ui.node

/** The app's lost name for [androidx.compose.ui.layout.IntrinsicMeasureScope]. */
typealias n = androidx.compose.ui.layout.IntrinsicMeasureScope
