package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester

/** Focus requesters for hand-compiled composables (ExpandableImageRow's `remember { FocusRequester() }`). */
object FocusRequesters {
    /**
     * The remember block's first run: a new [FocusRequester], stored as the composer's remembered value at the
     * current slot, so later compositions read it back instead of creating one.
     */
    @JvmStatic
    fun create(composer: Composer): FocusRequester {
        val requester = FocusRequester()
        composer.updateRememberedValue(requester)
        return requester
    }
}
