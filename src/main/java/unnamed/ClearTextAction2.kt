/*
 * Writes an empty string to one logging setting, ignoring the pressed button.
 */
package unnamed

class ClearTextAction2(private val owner: DebugMenu) : (DebugMenuButton) -> Unit {
  override fun invoke(p1: DebugMenuButton) {
    val settings = owner.getLoggingSettings()
    settings.lastPermissionNotificationsDisabledFeedbackDateTime = ""
  }
}
