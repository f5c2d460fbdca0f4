package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin

/**
 * Represents the states of a screen.
 */
sealed class ScreenState4 {
    /**
     * Screen state without progress or error.
     */
    object Idle : ScreenState4()

    /**
     * Screen state representing the progress.
     *
     * @property progress A float value representing the progress.
     */
    data class Progress(
        val progress: Float = 0f,
    ) : ScreenState4()

    /**
     * Screen state representing an error.
     *
     * @property navigationTarget The URL to navigate to, by default the inbox URL.
     */
    data class Error(
        val navigationTarget: String =
            MoverPlugin.Companion.remoteConfigService.config().url +
                MoverPlugin.Companion.remoteConfigService.settings().urls["inbox"],
    ) : ScreenState4() {
        /** The compiled default-argument form (the pairing view models pass 0): the default [navigationTarget]. */
        @Suppress("UNUSED_PARAMETER")
        constructor(mask: Int) : this()
    }
}
