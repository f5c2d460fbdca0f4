package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class SourceCollector(
    @JvmField val source: ChatSearchStateHolder,
) : suspend (CoroutineScope) -> Unit {

    /** The launcher's form, with the (unused) completion of the compiled suspend lambda. */
    constructor(source: ChatSearchStateHolder, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(source)

    /**
     * The result is ignored; each call only hides the keyboard.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        source.hideKeyboard()
    }
}
