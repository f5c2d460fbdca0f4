/*
 * Keeps the suspend state of an enqueueFileUpload call for an owner. Its fields hold the step
 * label, the last result and the saved values across suspension. invokeSuspend re-enters that call
 * with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import android.content.Context
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ServiceBindingContinuation(
    @JvmField val owner: WorkerRepository,
    exception: ContinuationImpl
) : ContinuationImpl(exception) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var context: Context? = null

    @JvmField
    var binding: TaggedWorkRequest? = null
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the top bit marks the label, so the re-entered call resumes instead of starting
        // fresh.
        label = label or Integer.MIN_VALUE
        // Re-enters the suspended call, which restores its state from this continuation
        val callback =
            FileUploadScheduler.enqueueFileUpload(owner, null as Context?, 0L, null, null, null, this)
        return callback
    }
}
