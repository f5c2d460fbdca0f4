/*
 * Keeps resume state for UploadRepository2.uploadAttachment: a uri, cache key, file name, results
 * and a step label. Resuming stores the raw result, sets label's sign bit while keeping its lower
 * bits, and calls uploadAttachment with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")
package unnamed

import android.net.Uri
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoaderContinuation2(
  val loader: UploadRepository2,
  completion: ContinuationImpl,
) : ContinuationImpl(completion)
{
  var result: Any? = null
  var uri: Uri? = null
  var cacheKey: String? = null
  var fileName: String? = null
  var rawResult: Result<Any?>? = null
  var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    rawResult = result
    label = label or Int.MIN_VALUE
    val `$result`: Any? = UploadRepository2.uploadAttachment(loader, null, this)
    // The suspension marker passes through unwrapped, and any other value is wrapped in
    // Result.success.
    if (`$result` === COROUTINE_SUSPENDED) return `$result`
    return Result.success(`$result`)
  }
}
