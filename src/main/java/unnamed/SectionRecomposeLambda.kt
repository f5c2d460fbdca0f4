package unnamed

import androidx.compose.runtime.Composer

/**
 * The restart block of [DefaultTone4]'s compiled body (the messenger toolbar's menu section):
 * recomposition calls it again with the same state and the captured change flags with the lowest
 * bit set, as the other restart blocks (CertificateCardRestart) do.
 */
class SectionRecomposeLambda(
    private val stateHolder: MenuState2,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        DefaultTone4(stateHolder, composer, updateChangedFlags(changed or 1))
    }
}
