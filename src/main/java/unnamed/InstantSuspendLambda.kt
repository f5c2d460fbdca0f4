/*
 * Suspending callable that tells the fragment's view model to mark messages read up to instant.
 */
package unnamed

import de.talrato.profis.nativemessenger.NativeMessengerFragment
import java.time.Instant

internal class InstantSuspendLambda(
    val fragment: NativeMessengerFragment,
    val instant: Instant,
) {
    suspend operator fun invoke() {
        fragment.viewModel.markMessagesReadUntil(instant)
    }
}
