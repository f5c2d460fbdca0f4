package unnamed

/**
 * Restart lambda that redraws ActionList with the captured arguments; made with a content host,
 * it redraws the host's Content instead.
 */
class ComposeRecomposeLambda private constructor(
    private val state: DismissListener?,
    private val host: ContentBlock.Host?,
    private val style: ComposableLambda,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    constructor(
        state: DismissListener,
        style: ComposableLambda,
        changed: Int
    ) : this(state, null, style, changed)

    constructor(
        host: ContentBlock.Host,
        scope: ComposableLambda,
        changed: Int,
    ) : this(null, host, scope, changed)

    // The flags passed on recomposition are ignored; the captured ones are reused.
    override fun invoke(composer: Composer, flags: Int) {
        if (host != null) {
            // Sets the lowest bit of the captured flags before calling Content; the incoming int is
            // ignored.
            host.Content(style, composer, RecomposeFlags.updateChangedFlags(changed or 1))
            return
        }
        // "or 1" sets the lowest bit before updateChangedFlags adjusts the captured flags.
        ActionList(requireNotNull(state), style, composer, updateChangedFlags(changed or 1))
    }
}
