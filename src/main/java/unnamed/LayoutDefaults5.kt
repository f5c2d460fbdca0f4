/*
 * Holds the unspecified Color's packed value, widened to Long, as a default.
 */
package unnamed

import androidx.compose.ui.graphics.Color

public object LayoutDefaults5 {
    public val defaultWidth: Long = Color.unspecified().value.toLong()
}
