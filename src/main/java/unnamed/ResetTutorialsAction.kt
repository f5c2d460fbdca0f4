/*
 * A debug menu action that marks two tutorials as unseen by clearing their stored flags.
 */
package unnamed

class ResetTutorialsAction : (DebugMenuButton) -> Unit {
    override fun invoke(it: DebugMenuButton) {
        AppContainer.sharedPreferences().messengerCalendarEntryShown = false
        AppContainer.sharedPreferences().hasSeenPaymentCenterTutorial = false
    }
}
