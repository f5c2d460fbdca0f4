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

    companion object {
        /**
         * The library's contracts by kind, as the gallery registers `ResultContract(0)`: kind 0 (and
         * any other, the only one used) is AndroidX's StartActivityForResult (an Intent started, its
         * ActivityResult returned).
         */
        operator fun invoke(
            @Suppress("UNUSED_PARAMETER") kind: Int,
        ): ActivityResultContract<android.content.Intent, androidx.activity.result.ActivityResult> =
            androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
    }
}
