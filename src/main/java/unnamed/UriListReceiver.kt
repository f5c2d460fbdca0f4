/*
 * Receives the picked URIs from an activity result and has the messenger view model upload them as
 * attachments.
 */
package unnamed

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import de.talrato.profis.nativemessenger.NativeMessengerFragment

internal class UriListReceiver(
    private val fragment: NativeMessengerFragment
) : ActivityResultCallback<List<Uri>> {

    override fun onActivityResult(uris: List<Uri>) {
        fragment.viewModel.uploadAttachments(fragment.requireContext(), uris)
    }
}
