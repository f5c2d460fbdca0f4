/*
 * Keeps a suspended fetchNotificationStatus call's state (the resume value, a label and a saved
 * service) and re-enters that method on resume after setting the label's sign bit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class NotificationStatusContinuation(
  val owner: NotificationStatusService,
  completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
  var result : Any? = null
  var label = 0
  var savedService : NotificationStatusService? = null
  override fun invokeSuspend(`$result`: Any?): Any? {
    this.result = `$result`
    this.label = this.label or Integer.MIN_VALUE
    return owner.fetchNotificationStatus(this)
  }
}
