package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

/** The composition locals in scope at this point of the composition (Composer.currentCompositionLocalMap). */
fun Composer.resolveLocalMap(): CompositionLocalMap = currentCompositionLocalMap
