package unnamed

import android.net.Uri

/**
 * Accepts a [Uri] and does nothing with it.
 */
class UriClickHandler : (Uri) -> Unit {
    /**
     * Every Uri passed in is ignored and nothing is returned.
     */
    override fun invoke(uri: Uri) {
        // No-op: intentionally does nothing.
    }
}
