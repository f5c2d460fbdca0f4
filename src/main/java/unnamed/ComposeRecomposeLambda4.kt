package unnamed

class ComposeRecomposeLambda(
    private val host: ContentBlock.Host,
    private val scope: ComposableLambda,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, int: Int) {
        // Sets the lowest bit of the captured flags before calling Content; the incoming int is
        // ignored.
        val flags = RecomposeFlags.updateChangedFlags(changed or 1)
        host.Content(scope, composer, flags)
    }
}
