package unnamed

import androidx.compose.runtime.Composer

/**
 * The restart block of [CertificateCard]'s compiled body: recomposition calls it again with the
 * same state and the captured change flags with the lowest bit set. [variant] is the compiled
 * lambda's variant index (CertificateCard passes 0; it has one form).
 */
class CertificateCardRestart(
    private val changed: Int,
    private val variant: Int,
    private val state: PriceSelectionHolder,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        CertificateCard(state, composer, updateChangedFlags(changed or 1))
    }
}
