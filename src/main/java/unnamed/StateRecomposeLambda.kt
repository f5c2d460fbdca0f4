package unnamed

import androidx.compose.runtime.Composer

/**
 * The restart block of [AnimatedPanel]'s compiled body (the messenger toolbar's menu panel):
 * recomposition calls it again with the same state and the captured change flags with the lowest
 * bit set, as the other restart blocks (CertificateCardRestart, SectionRecomposeLambda) do.
 * [variant] is the compiled lambda's variant index (AnimatedPanel passes 1; it has one form).
 */
class StateRecomposeLambda(
    private val changed: Int,
    private val variant: Int,
    private val state: MenuState2,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AnimatedPanel(state, composer, updateChangedFlags(changed or 1))
    }
}
