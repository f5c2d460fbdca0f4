/*
 * Keeps every argument of a panel call so the call can be repeated. invoke passes them unchanged
 * to PanelComposables.renderPanel with the composer it receives, taking flags from the stored
 * fields rather than from the incoming changed.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement

class CertificateCardLambda internal constructor(
    private val state: PositiveCount,
    private val modifier: Modifier,
    private val layoutState: LazyListState,
    private val dimensionProvider: DimensionProvider,
    private val enabled: Boolean,
    private val verticalArrangement: Arrangement.Vertical,
    private val horizontalArrangement: Arrangement.Horizontal,
    private val items: SuspendFloatAction,
    private val showLabel: Boolean,
    private val onChange: (AnimationLauncher) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<UiComposer, Int, Unit> {
    override fun invoke(composer: UiComposer, changed: Int) {
        // Bit 0 is forced on before ChangedFlags.update, so stored flags of 6 become 7.
        val updatedFlags = ChangedFlags.update(changedFlags or 1)
        PanelComposables.renderPanel(
            state,
            modifier,
            layoutState,
            dimensionProvider,
            enabled,
            verticalArrangement,
            horizontalArrangement,
            items,
            showLabel,
            onChange,
            composer,
            updatedFlags,
            defaultFlags
        )

    }

}
