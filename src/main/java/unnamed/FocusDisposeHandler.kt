/*
 * A job-completion callback that emits the given interaction without suspending, whatever the
 * completion cause.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

class FocusDisposeHandler(val source: MutableInteractionSource, val listener: Interaction) :
    Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        source.tryEmit(listener)
    }
}
