/*
 * A zero-argument callback that first dismisses the controller and then resets the session to idle
 * through SessionUtils.resetToIdle.
 */
package unnamed

import kotlin.Unit
import unnamed.DismissAction.MenuController as Controller
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class DismissAndRefreshAction(
    val session: Session2,
    val controller: Controller,
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        controller.dismiss()
        SessionUtils.resetToIdle(session)
    }
}
