package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * The clipboard the selection holder reads as `LocalSnapshotObserver.current` (ServiceSelectorScreens'
 * SelectorContent, beside the haptic feedback and text toolbar locals): the platform clipboard of the
 * composition's context, as [SystemClipboard] wraps it (Compose's own clipboard local is the library's
 * ClipboardManager, which is not an [ObservableSource]).
 */
object LocalSnapshotObserver {
    val current: ObservableSource
        @Composable
        get() {
            val context = LocalContext.current
            return remember(context) { SystemClipboard(context) }
        }
}
