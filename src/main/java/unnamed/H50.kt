package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf

/** Lost library name: Compose runtime's composition-local factory functions (called members only). */
object H50 {
    /** staticCompositionLocalOf: a local whose value, when none is provided, comes from [defaultFactory]. */
    @JvmStatic
    fun <T> c(defaultFactory: () -> T): ProvidableCompositionLocal<T> = staticCompositionLocalOf(defaultFactory)

    /** compositionLocalOf: a local whose readers recompose when the provided value changes; the default comes from [defaultFactory]. */
    @JvmStatic
    fun <T> d(defaultFactory: () -> T): ProvidableCompositionLocal<T> = compositionLocalOf(defaultFactory = defaultFactory)
}
