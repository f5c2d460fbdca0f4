/*
 * Callback taking a Uri, a label and a MutableValue that does nothing.
 */
package unnamed

import android.net.Uri

class IgnoringUriCallback : (Uri, String, MutableValue<*>) -> Unit {
    override fun invoke(uri: Uri, label: String, value: MutableValue<*>) {}
}
