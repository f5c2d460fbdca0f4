package unnamed

import androidx.compose.ui.platform.AbstractComposeView

/** Compose's AbstractComposeView under its lost name (the view that ViewDetachListener and AttachListenerFactory dispose). */
typealias d0 = AbstractComposeView

/** AbstractComposeView.disposeComposition under its lost name. */
fun d0.d() = disposeComposition()
