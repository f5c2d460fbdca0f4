package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Compose's composition-local factory under the name DefaultColors calls it: the default value is
 * built by [defaultFactory] the first time it is read without a provider.
 */
object SelectionExpander {
    fun <T> lazyHolder(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
        compositionLocalOf(defaultFactory = defaultFactory)
}
