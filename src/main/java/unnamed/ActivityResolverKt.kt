/*
 * Finds the StateHolder for the current composition: first the windowLocal value, then the nearest
 * View up the parent chain that is one, then the first such ContextWrapper in the base-context
 * chain, else null.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The default is null, so a composition with no provider falls through to the view and context
 * lookups.
 */
internal val windowLocal = staticCompositionLocalOf<StateHolder?> { null }

// Looks up the owner in the composition, then in the view tree, then in the context chain.
@JvmName("getCurrent")
internal fun current(composer: Composer): StateHolder? {
    composer.startReplaceableGroup(-2068013981)
    var owner = composer.consume(windowLocal) as StateHolder?
    composer.startReplaceableGroup(1680121597)
    if (owner == null) {
        val view = composer.consume(LocalView) as View
        owner = generateSequence(view) { it.parent as? View }
            .mapNotNull { it as? StateHolder }
            .firstOrNull()
    }
    composer.endReplaceableGroup()
    if (owner == null) {
        var context: Context? = composer.consume(LocalContext) as Context?
        while (context is ContextWrapper && context !is StateHolder) {
            context = context.baseContext
        }
        // If the loop stops on a ContextWrapper, that wrapper must be a StateHolder, so this cast
        // cannot fail.
        owner = if (context is ContextWrapper) context as StateHolder else null
    }
    composer.endReplaceableGroup()
    return owner
}
