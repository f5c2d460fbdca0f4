// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Captures the arguments and the changed flags of a host.animatedContent call as a
 * Composer-and-Int function, so the same call can be invoked again later with those arguments.
 */
class ContentLambda43(
    private val host: AnimatedVisibilityHost,
    private val enabled: Boolean,
    private val content: @Composable () -> Unit,
    private val placeholder: @Composable (() -> Unit)?,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The changed value passed in is ignored: changedFlags with its lowest bit set, which Compose
     * reads as forcing the call, goes through updateChangedFlags instead.
     */
    override fun invoke(composer: Composer, changed: Int) = host.animatedContent(
        enabled = enabled,
        content = content,
        placeholder = placeholder,
        composer = composer,
        changed = updateChangedFlags(changedFlags or 1),
    )
}
