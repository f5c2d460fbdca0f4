package unnamed

import android.content.Context
import androidx.activity.result.contract.ActivityResultContract

/**
 * AndroidX's ActivityResultContract (an intent to start for an input, and how its result is read)
 * under the name the app's contracts extend; [immediateResult] is its synchronous result.
 */
abstract class ResultContract<I, O> : ActivityResultContract<I, O>() {

    /** ActivityResultContract.SynchronousResult: a result known without starting anything. */
    class ImmediateResult<T>(val value: T)

    open fun immediateResult(context: Context, input: I): ImmediateResult<O>? = null

    final override fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? =
        immediateResult(context, input)?.let { SynchronousResult(it.value) }
}
