/*
 * Contract for objects that expose a View and handle an action built from an input connection
 * factory, taking the caller's continuation explicitly and returning Any?.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import android.view.View
import kotlin.coroutines.jvm.internal.ContinuationImpl

interface ViewSource {

  fun handleAction(factory: InputConnectionFactory, continuation: ContinuationImpl): Any?

  val view: View
}
