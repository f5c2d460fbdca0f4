package unnamed

/** Compose's LayoutCoordinates as a text input node hands them on (TextInputModifier's latest coordinates). */
typealias NodeLayoutCoordinates = androidx.compose.ui.layout.LayoutCoordinates
