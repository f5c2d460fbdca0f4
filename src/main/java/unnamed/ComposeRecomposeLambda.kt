package unnamed

import androidx.compose.runtime.Composer

/**
 * Restart lambda that redraws ActionList with the captured arguments.
 */
class ComposeRecomposeLambda : Function2<Composer, Int, Unit> {
    constructor(
        state: DismissListener,
        style: ComposableLambda,
        changed: Int
    ) {
        this.state = state
        this.style = style
        this.changed = changed
    }

    private val state: DismissListener
    private val style: ComposableLambda
    private val changed: Int

    // The flags passed on recomposition are ignored; the captured ones are reused.
    override fun invoke(composer: Composer, flags: Int) {
        // "or 1" sets the lowest bit before updateChangedFlags adjusts the captured flags.
        ActionList(state, style, composer, updateChangedFlags(changed or 1))
    }
}
