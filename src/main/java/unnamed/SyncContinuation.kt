/*
 * Keeps a suspended TileDispatcher.syncTiles call's state; the suppression allows subclassing the
 * internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SyncContinuation(
    @JvmField val store: TileCacheStore,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    @JvmField
    var savedStore: TileCacheStore? = null

    @JvmField
    var tileId: String? = null

    @JvmField
    var tiles: List<*>? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The set sign bit marks a resumption, so syncTiles continues from this object instead of
        // starting anew.
        label = label or Int.MIN_VALUE
        return TileDispatcher.syncTiles(store, null, null, this)
    }
}
