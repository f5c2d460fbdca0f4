package unnamed

import androidx.lifecycle.withResumed
import de.talrato.profis.partner.plugin.craftsmen.features.profile.videos.includenew.IncludeNewVideoFragment

/** Collects the events of the fragment's view model and reacts to them. */
internal class IncludeVideoCollector(
    private val fragment: IncludeNewVideoFragment
) : suspend (LaunchScope) -> Unit {

    /** Handles a single event once the fragment is at least resumed. */
    private class IncludeVideoStateHandler(private val fragment: IncludeNewVideoFragment) :
        suspend (VideoEvent) -> Unit {

        override suspend fun invoke(event: VideoEvent) {
            // Suspends until the fragment is resumed, so the toast and finish never run against a
            // stopped fragment. If the lifecycle is destroyed first, the block never runs for that
            // event.
            fragment.lifecycle.withResumed {
                when (event) {
                    VideoEvent.Reset -> {
                        CorePluginMessages.showToast(StringResources.getStringRes(2131951982))
                        FragmentActions.execute(fragment, fragment::finish)
                    }
                }
            }
        }
    }

    override suspend fun invoke(scope: LaunchScope) {
        // A fresh handler is built for each collection. It keeps only the fragment reference.
        EventFlows.collect(fragment.viewModel.events, IncludeVideoStateHandler(fragment))
    }
}
