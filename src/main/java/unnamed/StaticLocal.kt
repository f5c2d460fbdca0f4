package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** A composition local that changes rarely, with [defaultFactory] as its default (ButtonDefaults' LocalCardEnabled): Compose's staticCompositionLocalOf. */
fun <T> StaticLocal(defaultFactory: () -> T): ProvidableCompositionLocal<T> = staticCompositionLocalOf(defaultFactory)
