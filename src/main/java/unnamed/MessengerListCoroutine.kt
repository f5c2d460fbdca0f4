/*
 * Attaches the messenger listeners while the fragment is resumed. repeatOnLifecycle cancels
 * attachMessengerAdapter when the fragment leaves RESUMED, which runs its cleanup, and starts it
 * again on the next resume.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView

import de.talrato.profis.nativemessenger.NativeMessengerFragment

internal suspend fun messengerListCoroutine(
    listView: RecyclerView,
    lifecycleOwner: NativeMessengerFragment,
) {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        listView.attachMessengerAdapter(lifecycleOwner)
    }
}
