/*
 * A composition local whose value is black unless a provider supplies another color.
 */
package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

object DefaultColorHolder {

    val defaultColor = staticCompositionLocalOf(DefaultColorFactory)

}
