package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class EmitterLoader(private val owner: Owner3) : suspend (CoroutineScope) -> Unit {

    /** The launcher's form, with the (unused) completion of the compiled suspend lambda. */
    constructor(owner: Owner3, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // Unit is only a signal; emit suspends until every subscriber has taken it.
        owner.messageChannel.emit(Unit)
    }

}
