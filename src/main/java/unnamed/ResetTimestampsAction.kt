/*
 * Zero-argument callback that passes its captured start and end time references to the
 * controller's reset.
 */
package unnamed

import kotlin.jvm.internal.Ref
import unnamed.TimestampsController as Controller

class ResetTimestampsAction(private val controller: Controller, private val startTime: Ref.LongRef, private val endTime: Ref.LongRef) : Function0<kotlin.Unit> {

  override fun invoke() : kotlin.Unit {
      return this.controller.reset(startTime, endTime)
    }

}
