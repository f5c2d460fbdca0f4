package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** TextLayoutCallback's job when no cursor offset is pending: brings the whole field into view. */
internal class ScrollResetLambda(
    private val params: TextFieldState5
) : suspend (CoroutineScope) -> Unit {
    /** The compiled caller's form: the continuation argument is not used. */
    constructor(params: TextFieldState5, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(params)

    override suspend fun invoke(scope: CoroutineScope) {
        // Any failure in the request is swallowed, as in ScrollCheckLambda.
        runCatching { params.bringIntoViewRequester.bringIntoView() }
    }
}
