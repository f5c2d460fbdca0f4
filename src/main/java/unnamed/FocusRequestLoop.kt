/*
 * Emits an interaction by suspending, then disposes the completion handle so the fallback tryEmit
 * no longer fires when the job ends.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.DisposableHandle

class FocusRequestLoop(val source: MutableInteractionSource, val listener: Interaction, val handle: DisposableHandle?) {
    suspend fun run() {
        source.emit(listener)
        handle?.dispose()
    }
}
