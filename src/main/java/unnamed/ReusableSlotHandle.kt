/*
 * Counts how many holders currently use this handle. The first provider call adds the handle to
 * the pool's delegate, calls provider on the parent handle and keeps the result as the release
 * callback. Each onResult call lowers the count. When the count reaches zero, the handle leaves
 * the pool, releases the stored parent result and clears it.
 */
package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

// Reference-counted handle that stays in the pool while at least one holder has not released it
internal class ReusableSlotHandle(
    override val key: Any,
    private val pool: ReadOnlyList<ReusableSlotHandle>,
) : ProviderHolder4, ProviderHolder4.Callback2, ReadOnlyList.Entry {

    override val index: Int
        get() = indexState.intValue

    val indexState = mutableIntStateOf(-1)
    internal val refCount = mutableIntStateOf(0)
    private val releaseCallback = mutableStateOf<ProviderHolder4.Callback2?>(null)
    val parentHandle = mutableStateOf<ProviderHolder4?>(null)

    /**
     * Calling it with a count of zero throws, so every release must follow a matching provider
     * call.
     */
    override fun onResult() {
        if (refCount.intValue <= 0) {
            throw IllegalStateException("Release should only be called once")
        }
        refCount.intValue = refCount.intValue - 1
        if (refCount.intValue == 0) {
            pool.delegate.remove(this)
            val callback = releaseCallback.value
            callback?.onResult()
            releaseCallback.value = null
        }
    }

    /**
     * Only the first acquisition touches the pool and the parent; later ones just raise the count.
     */
    override fun provider(): ReusableSlotHandle {
        if (refCount.intValue == 0) {
            pool.delegate.add(this)
            val parent = parentHandle.value
            val next = parent?.provider()
            releaseCallback.value = next
        }
        refCount.intValue = refCount.intValue + 1
        return this
    }
}
