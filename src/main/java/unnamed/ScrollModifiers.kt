package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.ui.Modifier

/** The scroll helpers of the hand-compiled Compose code (called with an explicit [Composer]). */
object ScrollModifiers {

    /** [modifier] scrolling its content vertically with [state]. */
    fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    /** A scroll state starting at the top, remembered in [composer]'s current group. */
    fun rememberScrollState(composer: Composer): ScrollState = composer.cache(false) { ScrollState(0) }
}
