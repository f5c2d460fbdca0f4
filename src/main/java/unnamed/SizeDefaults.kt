/*
 * Supplies the default size of 48 by 48 dp as a DpSize.
 */
package unnamed

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

public object SizeDefaults {
    fun getDefaultSize(): DpSize = DpSize(
        width = 48.dp,
        height = 48.dp,
    )

}
