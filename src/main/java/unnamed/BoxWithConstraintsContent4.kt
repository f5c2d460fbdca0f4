/*
 * Stacks a dropdown's scrollable header area above its menu items in a full-width column. The
 * constructor values are passed through unchanged. The only per-call input is the Dimensions, and
 * only its alpha is used, by the menu items.
 */
package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class BoxWithConstraintsContent4(
    private val header: DropdownState2,
    private val animationSpec: AnimationSpecFactory,
    private val content: BringIntoViewRequester,
    private val colors: TextStyle3
) {
    @Composable
    operator fun invoke(scrollFractions: Dimensions) {

        Column(
            modifier = Modifier.fillMaxWidth(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // header and colors build the HeaderContent that is shown in the scrollable part,
            // along with animationSpec and the bring-into-view requester.
            DropdownScrollable(header, animationSpec, content,
                HeaderContent(header, colors))

            DropdownMenuItems(header, animationSpec, scrollFractions.alpha)
        }
    }
}
