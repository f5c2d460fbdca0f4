package unnamed

import de.talrato.profis.partner.plugin.portal.feature.blocker.UnifiedBlockerFragment

class BlockerFragmentCoroutine(private val fragment: UnifiedBlockerFragment) {

    suspend fun run() {
        // Each event from the fragment's view model goes to BlockerEventHandler.
        c31.b(fragment.viewModel.events) {
            BlockerEventHandler.handle(it)
        }
    }
}
