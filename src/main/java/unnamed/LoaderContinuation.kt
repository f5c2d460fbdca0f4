/*
 * Exposes a suspending load that calls owner's H with null, 0, 0L.
 */
package unnamed

class LoaderContinuation(val owner: ID<Any?>) {
    suspend fun load(): lO<Any?> = owner.H(
        null,
        0,
        0L
    )
}
