package unnamed

import androidx.compose.ui.Modifier

/**
 * The restart block of [StatusTextField]'s compiled body: recomposition calls the body again with the captured
 * modifier and state, and the captured change flags with the lowest bit set (the incoming flags are not used).
 */
internal class StatusTextFieldRestart(
    private val modifier: Modifier,
    private val state: CustomerOverviewWebState,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        StatusTextField(modifier, state, composer, updateChangedFlags(changed or 1))
    }
}
