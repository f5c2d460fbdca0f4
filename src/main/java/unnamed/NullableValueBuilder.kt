package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf

/** A composition local with a default value (Compose's ProvidableCompositionLocal). */
typealias NullableValueBuilder<T> = ProvidableCompositionLocal<T>

/**
 * A composition local whose value, when none is provided, comes from [default]; static unless
 * [static] is false (the library's own constructor is internal).
 */
fun <T> NullableValueBuilder(default: () -> T, static: Boolean = true): NullableValueBuilder<T> =
    if (static) staticCompositionLocalOf(default) else compositionLocalOf(defaultFactory = default)
