package unnamed

/** Lost name of Compose's text Shadow. */
typealias YJ3 = androidx.compose.ui.graphics.Shadow
