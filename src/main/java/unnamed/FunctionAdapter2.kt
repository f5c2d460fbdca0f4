/*
 * Adapts a function reference to Function0<Unit> and drops its result; any other function fails
 * the constructor's cast.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class FunctionAdapter2(function: Function0<*>) : Function0<Unit> {
  val function: FunctionReferenceImpl = function as FunctionReferenceImpl
  override fun invoke() {
    (function as Function0<*>).invoke()
  }
}
