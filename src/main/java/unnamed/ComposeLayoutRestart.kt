package unnamed

import androidx.compose.ui.Modifier

/**
 * The restart block of [ComposeLayout]'s compiled body: recomposition calls it again with the same
 * modifier, content and measure policy, and the captured change flags with the lowest bit set (as
 * the other compiled restart blocks, e.g. CertificateCardRestart).
 */
class ComposeLayoutRestart(
    private val modifier: Modifier,
    private val content: ComposableContent,
    private val measurePolicy: MeasurePolicy,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ComposeLayout(modifier, content, measurePolicy, composer, updateChangedFlags(changed or 1))
    }
}
