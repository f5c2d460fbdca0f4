package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer

/**
 * The lazy grid's remembered state in the compiled call form the drag-and-drop image grid uses under the lost name
 * ConfigDefaults (SwipeCardContent imports it so; unnamed.ConfigDefaults is the pager's).
 */
object GridStateDefaults {
    /**
     * The grid's scroll state in the compiled form the drag-and-drop image grid calls (SwipeCardContent:
     * `rememberState(0, composer, 3)`): a LazyGridState at [initialPage], remembered in the caller's group.
     */
    @JvmStatic
    fun rememberState(initialPage: Int, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int): LazyGridState {
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = LazyGridState(initialPage, 0)
            composer.updateRememberedValue(state)
        }
        return state as LazyGridState
    }
}
