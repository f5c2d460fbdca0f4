package unnamed

/**
 * Made with a block, it calls the block unless the composer may skip; made with the InfoText
 * arguments, it is the restart lambda that re-invokes InfoText with them.
 */
class ComposableInvoker private constructor(
    private val content: ComposableBlock?,
    val modifier: androidx.compose.ui.Modifier?,
    val text: String?,
    val value: Long,
    val changed: Int,
    val defaults: Int,
) : (UiComposer, Int) -> Unit {
    constructor(content: ComposableBlock) : this(content, null, null, 0L, 0, 0)

    constructor(modifier: androidx.compose.ui.Modifier?, text: String?, value: Long, changed: Int, defaults: Int) :
        this(null, modifier, text, value, changed, defaults)

    override fun invoke(composer: UiComposer, changed: Int) {
        if (content == null) {
            ChatItemComposables.InfoText(modifier, text, value, composer, ComposeFlags.updateChangedFlags(this.changed or 1), defaults)
            return
        }
        if ((changed and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // Passes 0 as changed, so content receives no change information.
            content.invoke(composer, 0)
        }
    }
}
