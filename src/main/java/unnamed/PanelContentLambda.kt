/*
 * Replays a captured drawIndicator call with the stored modifier, colors, elevation and flags.
 */
package unnamed

import androidx.compose.ui.Modifier

class PanelContentLambda(
    private val modifier: Modifier,
    private val color: Long,
    private val elevation: Float,
    private val contentColor: Long,
    private val stateFlags: Int,
    private val changedFlags: Int,
) : (ComposerHandle, Int) -> Unit {
    /**
     * The incoming changed value is ignored; the captured flags, with the lowest bit forced on,
     * pass through RecomposeFlags.update.
     */
    override fun invoke(composer: ComposerHandle, changed: Int) {
        ProgressIndicators.drawIndicator(
            modifier,
            color,
            elevation,
            contentColor,
            stateFlags,
            composer,
            RecomposeFlags.update(changedFlags or 1),
        )
    }
}
