/*
 * Function object the Compose runtime can call with a composer to run
 * CalendarContents.contentStyle again with the arguments stored at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Shape

// Restarts the content-style composable with the captured arguments
class ContentStyleLambda(
    val content: (Composer, Int) -> Unit,
    val color: Long,
    val contentColor: Long,
    val elevation: Float,
    val shape: Shape,
    val changed: Int,
) : (Composer, Int) -> Unit {

    /**
     * The incoming changedFlags is ignored. The stored changed value, with its lowest bit set, is
     * passed through updateChangedFlags instead.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        CalendarContents.contentStyle(
            content,
            color,
            contentColor,
            elevation,
            shape,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
