package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

/** The composer's current composition locals (the map a layout node is given), under the name the hand-compiled text field reads it by. */
fun Composer.localScope(): CompositionLocalMap = currentCompositionLocalMap
