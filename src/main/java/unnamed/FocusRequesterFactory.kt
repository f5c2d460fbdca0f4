package unnamed

import androidx.compose.ui.focus.FocusRequester

/** Makes Compose's FocusRequester; the callers remember it themselves (like [InteractionSourceFactory]). */
object FocusRequesterFactory {
    fun create(): FocusRequester = FocusRequester()
}
