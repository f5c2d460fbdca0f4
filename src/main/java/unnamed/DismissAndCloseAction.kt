/*
 * Acts as a no-argument callback that first dismisses the menu controller and then resets the
 * session to idle.
 */
package unnamed

import unnamed.DismissAction.MenuController as Controller

class DismissAndCloseAction(
    private val session: Session2,
    private val controller: Controller,
) : () -> Unit {

    override fun invoke() {
        controller.dismiss()
        SessionUtils.resetToIdle(session)
    }
}
