package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * A static composition local whose value, when none is provided, comes from [default] (Compose's
 * ProvidableCompositionLocal: the library's own constructor is internal, and a type alias of the
 * same name would hide this function, so declarations name ProvidableCompositionLocal).
 */
fun <T> NullableValueBuilder(default: () -> T): ProvidableCompositionLocal<T> = staticCompositionLocalOf(default)
