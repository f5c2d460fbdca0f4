/*
 * Coroutine block that builds the mover API client for the configured environment's base URL and
 * marks the entry with the given key as hired.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import de.talrato.profis.partner.plugin.mover.MoverPlugin

class RequestMoverCoroutine(
    private val owner: RefreshRunner,
    private val key: String,
) : suspend (CoroutineScope) -> Unit {
    /** The compiled caller's form: the continuation argument is not used. */
    constructor(owner: RefreshRunner, key: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner, key)

    /**
     * The scope argument is ignored; running the block only calls execute.
     */
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        val messengers = MoverPlugin.dependencies().apiFactory.create(
            MoverApi::class.java,
            MoverPlugin.settings().environment().baseUrl,
        )
        // The client is created anew on every run rather than kept between runs.
        messengers.markAsHired(key)
    }
}
