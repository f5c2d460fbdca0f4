package unnamed

/** Compose's TextMotion under another name. */
typealias TextMotionValue = androidx.compose.ui.text.style.TextMotion
