package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

/** Lost name of Compose's MutableInteractionSource (what InteractionSourceFactory.create() gives). */
typealias gi2 = MutableInteractionSource

/** Lost name of tryEmit (ValueClearTask emits the release of a pending press). */
fun MutableInteractionSource.c(interaction: Interaction): Boolean = tryEmit(interaction)
