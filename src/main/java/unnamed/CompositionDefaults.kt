/*
 * Holds a static composition local whose default value is 48 dp, supplied by DefaultValueProvider;
 * the local created in the init block defaults to true.
 */
package unnamed

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf

import androidx.compose.ui.unit.Dp
@Suppress("MemberVisibilityCanBePrivate")
internal object CompositionDefaults {
    init {
        // Runs once, when the object is first accessed, registering TrueProvider with compositionLocalOf.
        compositionLocalOf(defaultFactory = TrueProvider)
    }

    val defaultProvider = staticCompositionLocalOf(DefaultValueProvider)

    private object TrueProvider : () -> Any {
        override fun invoke() = true
    }

    /**
     * The factory runs only when no provider higher in the composition supplies a value.
     */
    private object DefaultValueProvider : () -> Dp {
        override fun invoke(): Dp = Dp(48f)
    }
}
