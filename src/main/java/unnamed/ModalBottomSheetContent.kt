/*
 * Modal sheet content for a box scope. It shows SheetScreens.ContentScreen with the offer form
 * state and the visibility flag; the box scope and the changed flags are not passed on.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal class ModalBottomSheetContent(
    private val model: OfferFormState,
    private val visible: MutableState<Boolean>
) : Function3<BoxLayout, Composer, Int, Unit> {

    @Composable
    override fun invoke(scope: BoxLayout, composer: Composer, changed: Int) {
        SheetScreens.ContentScreen(
            0,
            model,
            composer,
            visible
        )
    }
}
