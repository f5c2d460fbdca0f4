package unnamed

import androidx.compose.runtime.Composable
import de.talrato.profis.partner.plugin.craftsmen.features.messenger.MessengerFragment
import de.talrato.profis.partner.plugin.craftsmen.features.messenger.MessengerFragmentActions

/**
 * Sets up the messenger toolbar with an up arrow and the fragment's actions as custom content. The
 * second builder is ignored.
 */
class MessengerToolbarContent2(private val fragment: MessengerFragment) : (ToolbarBuilder, ToolbarBuilder) -> Unit {

    override fun invoke(toolbar: ToolbarBuilder, it: ToolbarBuilder) {

        toolbar.setShowUpArrow(true)
        toolbar.setCustomContent(
            ComposableLambdaInstance(1594610950, true, MessengerFragment.MessengerFragmentActions(fragment))
                // The actions are a RowScope content; the toolbar hands its custom content a ButtonScope, so they run in a row.
                .let { actions -> { androidx.compose.foundation.layout.Row { actions.invoke(this, androidx.compose.runtime.currentComposer, 0) } } }
        )
    }
}
