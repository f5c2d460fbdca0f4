package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/**
 * The content modifier of a screen's root column in its compiled form (PullRefreshScreen): [build]
 * materializes the given modifier with the composer (its composed elements resolved in the current
 * composition), [register] hands it on.
 */
object ContentModifiers {
    /** [modifier] with its composed elements resolved by [composer] (Compose's Composer.materialize). */
    fun build(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /**
     * Nothing more to record: the column the modifier is handed to applies it to its own node (setting
     * it on the composer's current node here would change the enclosing layout).
     */
    @Suppress("UNUSED_PARAMETER")
    fun register(composer: Composer, modifier: Modifier) = Unit
}
