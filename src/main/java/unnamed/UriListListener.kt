/*
 * Passes the picked URIs, with the fragment's context, to uploadAttachments on the view model.
 * requireContext throws if the fragment is detached.
 */
package unnamed

import android.net.Uri
import unnamed.ResultCallback3 as ResultCallback
import de.talrato.profis.nativemessenger.NativeMessengerFragment

internal class UriListListener(
    private val fragment: NativeMessengerFragment
) : ResultCallback<List<@JvmSuppressWildcards Uri>> {
    override fun onResult(uris: List<Uri>) {
        val context = fragment.requireContext()
        fragment.viewModel.uploadAttachments(context, uris)
    }
}
