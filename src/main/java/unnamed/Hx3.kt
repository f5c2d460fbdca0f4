package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Foundation's scroll functions under their lost name, as the hand-compiled composables call them
 * (PullRefreshContent's shimmer column): [b] remembers a scroll state starting at the top in the
 * composer's current group, [c] makes [modifier] scroll its content vertically with that state.
 * Both hand on to [ScrollModifiers].
 */
object Hx3 {
    @JvmStatic
    fun b(composer: Composer): ScrollState = ScrollModifiers.rememberScrollState(composer)

    @JvmStatic
    fun c(modifier: Modifier, state: ScrollState): Modifier = ScrollModifiers.verticalScroll(modifier, state)
}
